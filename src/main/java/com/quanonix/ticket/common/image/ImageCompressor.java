package com.quanonix.ticket.common.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Description: 图片压缩类
 */

public class ImageCompressor {
	private ImageCompressor() { }
	
	private static class ImageCompressorHolder {
		private static ImageCompressor instance = new ImageCompressor();
	}
	
	public static ImageCompressor getInstance() {
		return ImageCompressorHolder.instance;
	}
	
	/**
	 * 压缩图片
	 * @param filePath 文件路径
	 * @param maxHeight 最大高度
	 * @param maxWidth 最大宽度
	 * @return 压缩后的 jpg 数据， null：压缩失败
	 */
	public byte[] compressToBytes(String filePath, float maxHeight, float maxWidth) {
		final Bitmap bitmap = decodeSampled(filePath, maxHeight, maxWidth);
		return toJpegBytes(bitmap);
	}
	
	/**
	 * 压缩图片
	 * @param filePath 文件路径
	 * @param maxHeight 最大高度
	 * @param maxWidth 最大宽度
	 * @return 压缩后的 bitmap， null：压缩失败
	 */
	public Bitmap compressToBitmap(String filePath, float maxHeight, float maxWidth) {
		final Bitmap bitmap = decodeSampled(filePath, maxHeight, maxWidth);
		return recompressBitmap(bitmap);
	}
	
	/**
	 * 根据路径获得图片并压缩返回bitmap用于显示
	 * @return a bitmap
	 */
	private Bitmap decodeSampled(String filePath, float maxHeight, float maxWidth) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		
		// 计算图片缩放比例
		BitmapFactory.decodeFile(filePath, options);
		options.inJustDecodeBounds = false;
		int outWidth = options.outWidth;
		int outHeight = options.outHeight;
		int sampleSize;
		if (outWidth >= outHeight && outWidth > maxWidth) {
			sampleSize = (int) (options.outWidth / maxWidth);
		} else if (outWidth < outHeight && outHeight > maxHeight) {
			sampleSize = (int) (options.outHeight / maxHeight);
		} else {
			sampleSize = 1;
		}
		options.inSampleSize = sampleSize > 0 ? sampleSize : 1;
		
		return BitmapFactory.decodeFile(filePath, options);
	}
	
	/**
	 * 把bitmap转换为指定大小的jpg
	 * @param bitmap 要转换的bitmap
	 * @return 转换生成的jpg， null：转换失败 other：jpg 数据
	 */
	private byte[] toJpegBytes(Bitmap bitmap) {
		byte[] bytes = null;
		if (bitmap != null) {
			int quality = 100;
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
			
			//循环压缩质量以达到要求的大小
			while (bos.toByteArray().length / 1024 > 100 && quality >= 0) {
				bos.reset();//重置
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
				quality -= 10;//每次减少10
			}
			
			bytes = bos.toByteArray();
			try {
				bos.flush();
				bos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return bytes;
	}
	
	/**
	 * 把bitmap转换为指定大小的jpg并转换为bitmap
	 * @param bitmap 要转换的bitmap
	 * @return 转换生成的jpg的bitmap， null：转换失败 other：bitmap
	 */
	private Bitmap recompressBitmap(Bitmap bitmap) {
		Bitmap result = null;
		if (bitmap != null) {
			final ByteArrayInputStream is = new ByteArrayInputStream(toJpegBytes(bitmap));
			result = BitmapFactory.decodeStream(is, null, null);
		}
		return result;
	}
}
