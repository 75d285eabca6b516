package net.ixredor;

public interface RecorderCallback {
	/**
	 * 执行完毕的回调
	 * @param timing 计时器
	 */
	public void onRecorded(TimingRecorder timing);
}
