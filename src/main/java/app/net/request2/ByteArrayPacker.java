/*
 * Transforms one byte array in place through chainable steps. deflate replaces data with its
 * raw-deflated form, and prefixLength puts a two-byte big-endian length in front. Calling deflate
 * before prefixLength therefore makes the prefix state the compressed size.
 */
package app.net.request2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import org.apache.commons.io.IOUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 用于对数据进行 deflate 压缩，以及添加 2 字节长度前缀（即 header）
 */
public final class ByteArrayPacker {
	/**
	 * 需要处理的数据
	 */
	public byte[] data;

	/**
	 * 初始化需要处理的数据
	 *
	 * @param data 数据
	 */
	public ByteArrayPacker(byte[] data) {
		Intrinsics.checkNotNullParameter(data, "data");
		this.data = data;
	}

	/**
	 * 获取处理后的数据
	 *
	 * @return 处理后的数据
	 */
	public final byte[] getData() {
		return data;
	}

	/**
	 * 将数据以最高压缩级别进行 deflate 压缩（不带 zlib 头）
	 *
	 * @return 当前对象
	 */
	public final ByteArrayPacker deflate() {
		ByteArrayOutputStream os = new ByteArrayOutputStream(data.length);
		// nowrap=true produces raw deflate with no zlib header or checksum, so a reader must
		// inflate with nowrap as well.
		Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION, true);
		DeflaterOutputStream dos = new DeflaterOutputStream(os, deflater);

		try {
			dos.write(data);
		} catch (Exception e) {
			// Errors go to onError, which does nothing, and the step still replaces data with
			// whatever bytes reached os.
			onError(e);
		}

		try {
			// finish must run before toByteArray below, or the last compressed block stays inside
			// the deflater; end releases the deflater's native memory.
			dos.finish();
			dos.flush();
		} catch (IOException e) {
			onError(e);
		} finally {
			IOUtils.closeQuietly(dos);
			IOUtils.closeQuietly(os);
			deflater.end();
		}

		data = os.toByteArray();

		return this;
	}

	/**
	 * 在数据前添加 header（data 的数据大小，2 字节）
	 *
	 * @return 当前对象
	 */
	public final ByteArrayPacker prefixLength() {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(os);

		try {
			// Only the low 16 bits of the length are kept, high byte first: 300 bytes gives 0x01
			// 0x2C, and 70000 bytes wraps to 4464.
			dos.writeShort(data.length & 0xFFFF);
			dos.write(data);
			dos.flush();
		} catch (Exception e) {
			onError(e);
		} finally {
			IOUtils.closeQuietly(os);
			IOUtils.closeQuietly(dos);
		}

		data = os.toByteArray();

		return this;
	}

	/**
	 * 如果抛出错误，在这里回调，暂时不做处理。
	 *
	 * @param e 异常
	 */
	public final void onError(Throwable e) {

	}
}
