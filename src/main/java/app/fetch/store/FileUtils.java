/*
 * Small blocking file helpers: read a whole file into a string using a charset name from
 * MatrixConfig, overwrite a file with text, and list plain file names in a directory. listFilesAt
 * turns a path into its directory, or into the parent directory of a file, and passes that to
 * listFileNames. listFileNames skips names whose lowercase form contains a configured substring.
 */
package app.fetch.store;

import android.text.TextUtils;

import app.ai.picture.MatrixConfig;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

	/**
	 * Returns "" when the file can't be opened or decoded; the buffer is sized from available()
	 * and filled by one read call.
	 */
	public static String readFile(String pathname) {
		String content = "";
		FileInputStream fileInputStream = null;
		try {
			fileInputStream = new FileInputStream(pathname);
			byte[] tempbytes = new byte[fileInputStream.available()];
			fileInputStream.read(tempbytes);
			content = new String(tempbytes, MatrixConfig.getMatrixValue(""));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return content;
	}

	public static List<String> listFileNames(File file) {
		if (file == null) {
			return null;
		}
		List<String> list = new ArrayList<String>();
		for (File f : file.listFiles()) {
			// Directories are skipped, and each name is lowercased before the substring test.
			if (f.isFile() && (!f.getName().toLowerCase().contains(MatrixConfig.getMatrixValue("")))) {
				list.add(f.getName());
			}
		}
		return list;
	}

	/**
	 * The lock is the FileUtils class, so writes from threads in this process don't overlap. The
	 * file is truncated and rewritten, and any exception gives false.
	 */
	public static synchronized boolean writeFile(String pathname, String content) {
		try {
			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(pathname)));
			writer.write(content);
			writer.close();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Returns null for an empty or nonexistent path; a file path lists its siblings in the parent
	 * directory.
	 */
	public static List<String> listFilesAt(String path) {
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		File fsource = new File(path);
		if (!fsource.exists()) {
			return null;
		}
		if (fsource.isDirectory()) {
			return listFileNames(fsource);
		} else {
			return listFileNames(fsource.getParentFile());
		}
	}

}
