package com.dradafen.jxzh_employer.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class BitmapUtils {
	/**
	 * 质量压缩压缩到原来的20%
	 */
	public static File compressImage(String imagePath) {
		Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// This is JPEG quality 20 out of 100, not 20% of the original byte size.
		int options = 20;
		// A path that cannot be decoded returns null.
		if (bitmap == null){
			return null;
		}
		bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
		System.out.println("质量压缩到原来的" + options + "%时大小为：" +
				baos.toByteArray().length + "byte");

		// The file is named by the current millis in the external storage root, or the next free
		// one when an earlier call in the same millisecond took that name.
		long millis = System.currentTimeMillis();
		while (new File(Environment.getExternalStorageDirectory(), millis + ".jpg").exists()) {
			millis++;
		}
		String fileName = Environment.getExternalStorageDirectory() + File.separator +
				millis + ".jpg";
		File imageFile = new File(fileName);
		try {
			imageFile.createNewFile();
			FileOutputStream fos = new FileOutputStream(imageFile);// 创建输出流

			InputStream is = new ByteArrayInputStream(baos.toByteArray());
			byte[] buffer = new byte[1024 * 100]; // 每次读取100KB
			int len;
			while ((len = is.read(buffer)) != -1) {
				fos.write(buffer, 0, len);
			}
			fos.close();

		} catch (Exception e) {
			e.printStackTrace();
			imageFile.delete();
			return null;
		} finally {
			if (bitmap != null){
				bitmap.recycle();
			}
		}
		// The file is returned only when writing succeeded.
		return imageFile;
	}
}
