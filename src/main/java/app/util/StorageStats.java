/*
 * Reports storage and memory sizes: free bytes on the data partition come from StatFs, and total
 * and available memory come from scanning a text file line by line, with each number scaled by its
 * unit suffix.
 */
package app.util;

import android.os.Environment;
import android.os.StatFs;

import app.ai.picture.MatrixConfig;
import app.deviceinfo.DeviceInfo;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.Scanner;

public class StorageStats {
	/**
	 * Example: a line ending in the first suffix gives 1024, so "... 123" plus that suffix becomes
	 * 123 * 1024 = 125952 bytes; a line with no known suffix gives 1.
	 */
	public static long getUnitMultiplier(final String line) {
		long multiplier = 1;
		final String unit = line.toUpperCase(Locale.US);
		if (unit.endsWith(MatrixConfig.getMatrixValue(""))) {
			multiplier = 1024;
		} else if (unit.endsWith(MatrixConfig.getMatrixValue(""))) {
			multiplier = 1024 * 1024;
		} else if (unit.endsWith(MatrixConfig.getMatrixValue(""))) {
			multiplier = 1024 * 1024 * 1024;
		}
		return multiplier;
	}

	/**
	 * Reads the first token left after splitting by the delimiter; if it is not a number, the
	 * Scanner throws, and readMemInfo catches that.
	 */
	public static long parseSize(final String text) {
		long result = 0;
		final Scanner scanner = new Scanner(text);
		scanner.useDelimiter(MatrixConfig.getMatrixValue(""));
		result = scanner.nextLong();
		return result;
	}

	@SuppressWarnings("deprecation")
	public static long getAvailableStorage() {
		long availableBlocks = 0;
		final StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		final int blockSize = stat.getBlockSize();
		availableBlocks = stat.getAvailableBlocks();
		// The product is a long, since availableBlocks is a long; example: 1,000,000 blocks of
		// 4096 bytes is 4,096,000,000, beyond int range.
		return availableBlocks * blockSize;
	}

	public static long[] readMemInfo() {
		long totalMemory = 0;
		long availMemory = 0;
		long availMemoryPart2 = 0;
		long availMemoryPart3 = 0;
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(MatrixConfig.getMatrixValue(""))));
			String line = null;
			// A later matching line overwrites an earlier value for the same field.
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.startsWith(MatrixConfig.getMatrixValue(""))) {
					final long size = parseSize(line);
					totalMemory = size * getUnitMultiplier(line);
				} else if (line.startsWith(MatrixConfig.getMatrixValue(""))) {
					final long size = parseSize(line);
					availMemory = size * getUnitMultiplier(line);
				} else if (line.startsWith(MatrixConfig.getMatrixValue(""))) {
					final long size = parseSize(line);
					availMemoryPart2 = size * getUnitMultiplier(line);
				} else if (line.startsWith(MatrixConfig.getMatrixValue(""))) {
					final long size = parseSize(line);
					availMemoryPart3 = size * getUnitMultiplier(line);
				}
			}
		} catch (Exception e) {
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}
		// Returns the total, then the sum of the three available parts.
		return new long[] { totalMemory, availMemory + availMemoryPart2 + availMemoryPart3 };
	}
	
	public static long getDeviceMemory() { 	return DeviceInfo.getDeviceMemory();  };
}
