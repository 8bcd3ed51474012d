/*
 * Wraps Glide to load a URL or a local File into an ImageView, each loader with its own caching,
 * placeholder and transform options, and manages the image caches. clearAllCache runs the disk
 * clear, which Glide requires off the main thread, and the memory clear, which it requires on it.
 * It then recursively deletes the image_manager_disk_cache folder under the external cache dir.
 * getCacheSize sums the same-named folder under the internal cache dir and formats the total
 * through formatFileSize.
 */
package com.dradafen.jxzh_employer.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;
import java.math.BigDecimal;
import com.dradafen.jxzh_employer.R;

public class GlideUtils {

	/**
	 * 加载 HTTP 图片到 ImageView
	 *
	 * @param context
	 * @param url
	 * @param imageView
	 */
	public static void loadUrl(Context context, String url, ImageView imageView) {
		// Uses Glide's default options, so there is no placeholder or error image and the request
		// follows the lifecycle of the given context.
		com.bumptech.glide.Glide.with(context)
				.load(url)
				.into(imageView);
	}

	/**
	 * 加载本地图片到 ImageView
	 *
	 * @param context
	 * @param file
	 * @param imageView
	 */
	public static void loadFile(Context context, File file, ImageView imageView) {
		// The memory cache is bypassed on every call, so each load decodes again, while
		// DiskCacheStrategy.ALL keeps both the original data and the transformed result on disk.
		com.bumptech.glide.request.RequestOptions options = com.bumptech.glide.request.RequestOptions
				.skipMemoryCacheOf(true)
				.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
		com.bumptech.glide.RequestBuilder<Drawable> builder = com.bumptech.glide.Glide.with(context).load(file);
		builder.apply(options);
		builder.into(imageView);
	}

	/**
	 * 加载 HTTP 图片到 ImageView (带默认图)
	 *
	 * @param context
	 * @param url
	 * @param imageView
	 */
	public static void loadUrlWithPlaceholder(Context context, String url, ImageView imageView) {
		com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL; // 磁盘缓存策略
		// The same resource serves as placeholder and error image, so the view shows the default
		// avatar while loading and also when the URL fails to load.
		int placeholderResId = R.mipmap.icon_default_avatar; // 占位图
		com.bumptech.glide.request.RequestOptions options = com.bumptech.glide.request.RequestOptions
				.centerCropTransform()
				.placeholder(placeholderResId)
				.error(placeholderResId)
				.diskCacheStrategy(diskCacheStrategy)
				.skipMemoryCache(true);
		com.bumptech.glide.RequestBuilder<Drawable> builder = com.bumptech.glide.Glide.with(context).load(url);

		builder.apply(options);
		builder.into(imageView);
	}

	/**
	 * 加载本地图片到 ImageView (带默认图)
	 *
	 * @param context
	 * @param file
	 * @param imageView
	 */
	public static void loadFileWithPlaceholder(Context context, File file, ImageView imageView) {
		com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL; // 磁盘缓存策略
		int placeholderResId = R.mipmap.icon_default_avatar; // 占位图
		com.bumptech.glide.request.RequestOptions options = com.bumptech.glide.request.RequestOptions
				.centerCropTransform()
				.diskCacheStrategy(diskCacheStrategy)
				.placeholder(placeholderResId)
				.error(placeholderResId)
				.skipMemoryCache(true);
		com.bumptech.glide.RequestBuilder<Drawable> builder = com.bumptech.glide.Glide.with(context).load(file);
		builder.apply(options);
		builder.into(imageView);
	}

	/**
	 * 清除所有缓存
	 *
	 * @param context
	 */
	public static void clearAllCache(Context context) {
		// On the main thread the disk clear runs on a new thread and returns at once, so the
		// folder deletion below can overlap with it.
		clearDiskCache(context);
		clearMemoryCache(context);

		String IMAGE_EXTERNAL_CACHE_DIR = "image_manager_disk_cache";
		String ExternalFilePath = context.getExternalCacheDir() + "/" + IMAGE_EXTERNAL_CACHE_DIR;

		deleteFiles(ExternalFilePath, true);
	}

	/**
	 * 清除磁盘中的缓存
	 *
	 * @param context
	 */
	public static void clearDiskCache(final Context context) {
		try {
			// Glide throws if its disk cache is cleared on the main thread, so a main-thread
			// caller gets a one-off background thread and any other thread clears synchronously.
			if (Looper.myLooper() == Looper.getMainLooper()) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						com.bumptech.glide.Glide.get(context).clearDiskCache();
					}
				}).start();
			} else {
				com.bumptech.glide.Glide.get(context).clearDiskCache();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 清除内存中的缓存（仅在主线程执行）
	 *
	 * @param c
	 */
	public static void clearMemoryCache(final Context c) {

		try {
			// Glide's memory clear must run on the main thread, so a call from any other thread
			// does nothing and raises no error.
			if (Looper.myLooper() == Looper.getMainLooper()) {
				com.bumptech.glide.Glide.get(c).clearMemory();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 获取缓存大小
	 *
	 * @param context
	 * @return
	 */
	public static String getCacheSize(Context context) {
		try {
			// Measures the folder under the internal cache dir, not the external one that
			// clearAllCache deletes. A missing folder makes calculateDirSize return 0, shown as
			// 0.0B.
			return formatFileSize(calculateDirSize(new File(context.getCacheDir() + "/" + "image_manager_disk_cache")));
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 删除文件夹以及目录下的文件
	 *
	 * @param filePath :要删除的目录或者文件
	 * @param deleteThisPath :是否删除目录本身
	 */
	private static void deleteFiles(String filePath, boolean deleteThisPath) {
		if (!TextUtils.isEmpty(filePath)) {
			try {
				File file = new File(filePath);
				if (file.isDirectory()) {// 如果下面还有文件
					// listFiles returns null for an unreadable directory; the loop then throws,
					// and the catch below ends this call with the directory left in place.
					File files[] = file.listFiles();
					for (File file1 : files) {
						deleteFiles(file1.getAbsolutePath(), true);
					}
				}
				if (deleteThisPath) {
					if (!file.isDirectory()) {// 如果是文件，删除
						file.delete();
					} else {// 目录
						// A directory is removed only once it is empty, so a child that could not
						// be deleted keeps all its parents.
						if (file.listFiles().length == 0) {// 目录下没有文件或者目录，删除
							file.delete();
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 递归方法计算文件的大小
	 *
	 * @param dir
	 * @return
	 * @throws Exception
	 */
	private static long calculateDirSize(File dir) throws Exception {
		long size = 0;
		try {
			// Each recursive call has its own catch, so an unreadable subdirectory adds 0 while
			// its siblings are still counted.
			for (File file : dir.listFiles()) {
				size += file.isDirectory() ? calculateDirSize(file) : file.length();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return size;
	}

	/**
	 * Divides by 1024 per unit and stops at the first unit whose value is below 1024. For example,
	 * 512 gives 512.0B, 1536 gives 1.50KB and 5242880 gives 5.00MB.
	 */
	private static String formatFileSize(double size) {
		double kiloByte = size / 1024;
		if (kiloByte < 1) {
			return size + "B";
		}
		double megaByte = kiloByte / 1024;
		if (megaByte < 1) {
			BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
			return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
		}
		double gigaByte = megaByte / 1024;
		if (gigaByte < 1) {
			BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
			return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
					+ "MB";
		}
		double teraByte = gigaByte / 1024;
		if (teraByte < 1) {
			BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
			return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
					+ "GB";
		}
		BigDecimal result4 = new BigDecimal(teraByte);
		return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
	}

	/**
	 * 以 Bitmap 形式加载图片，并应用变换
	 *
	 * @param mContext
	 * @param url
	 * @param img
	 */
	public static void loadUrlBitmap(Context mContext, String url, ImageView img) {

		// CenterCrop runs before RoundedCorners, so the 16-pixel corners are cut from the already
		// cropped image. DATA keeps only the source bytes on disk, so the transforms run again on
		// each disk load; the memory cache stays on.
		com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().transforms(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(16)}).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).skipMemoryCache(false);


		com.bumptech.glide.RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide
				.with(mContext)
				.asBitmap();
		builder.load(url);
		builder.apply(options);
		builder.into(img);
	}


}
