package com.prinolix.qrcode.shandong.tengzhou.bigtools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * 生成二维码的工具类
 */
public class qrCreate {

    /**
     * 生成二维码
     *
     * @param code
     * @param width
     * @param height
     * @return 生成二维码, 失败则返回空
     */
    public static Bitmap createQR(String code, int width, int height) {
        Bitmap bitmap = null;
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 容错级别 这里选择L级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);

            BitMatrix matrix = new MultiFormatWriter().encode(code, BarcodeFormat.QR_CODE, width, height, hints);

            int matrixWidth = matrix.getWidth();
            int matrixHeight = matrix.getHeight();
            // The writer never makes a matrix smaller than the code needs, so the bitmap takes the
            // matrix's size, which may exceed the size asked for.
            int[] pixels = new int[matrixWidth * matrixHeight];
            // 二维矩阵转为一维像素数组（一直横着排）
            for (int y = 0; y < matrixHeight; y++) {
                for (int x = 0; x < matrixWidth; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * matrixWidth + x] = Color.BLACK;
                    } else {
                        pixels[y * matrixWidth + x] = Color.WHITE;
                    }
                }
            }

            bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 生成二维码，并在中间置入logo
     *
     * @param ctx
     * @param code
     * @param width
     * @param height
     * @param logo      中间位置要置的logo bitmap
     * @param logoscale 设置logo大小，如果传入的logo大小超过二维码大小的五分之一，没有此参数，默认为五分之一
     * @return
     */
    public static Bitmap createQRwithlogo(Context ctx, String code, int width, int height, Bitmap logo, int logoscale) {

        Bitmap twocode = createQR(code, width, height);
        if (twocode == null) {
            return null;
        }

        if (logoscale <= 0 || logoscale >= 10) {
            logoscale = 5;
        }
        int twoWidth = twocode.getWidth();
        int twoHeight = twocode.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        int newLogoWidth = twoWidth / logoscale;
        int newLogoHeight = twoHeight / logoscale;
        // 超过缩放效果更好
        if (logoWidth >= twoWidth / 5 || logoHeight >= twoHeight / 5) {
            logo = scaleBitmap(logo, newLogoWidth, newLogoHeight);
        }

        Bitmap result = Bitmap.createBitmap(twocode, 0, 0, twoWidth, twoHeight);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(logo, twoWidth / 2 - logo.getWidth() / 2,
                twoHeight / 2 - logo.getHeight() / 2, null);
        canvas.save();
        canvas.restore();

        return result;
    }

    /**
     * 生成二维码，并在中间置入logo
     *
     * @param ctx
     * @param code
     * @param width
     * @param height
     * @param idl_logo 中间位置要置logo id
     * @return
     */
    public static Bitmap createQRwithlogo(Context ctx, String code, int width, int height, int idl_logo) {
        return createQRwithlogo(ctx, code, width, height, BitmapFactory.decodeResource(ctx.getResources(), idl_logo), 5);
    }

    /**
     * 缩放bitmap
     * @param bmp
     * @param wish_w 希望的宽度
     * @param wish_h 希望的高度
     * @return
     */
    public static Bitmap scaleBitmap(Bitmap bmp, float wish_w, float wish_h) {
        Matrix matrix = new Matrix();
        int bmp_w = bmp.getWidth();
        int bmp_h = bmp.getHeight();

        matrix.postScale(wish_w / bmp_w, wish_h / bmp_h); // 长和宽放大缩小的比例
        return Bitmap.createBitmap(bmp, 0, 0, bmp_w, bmp_h, matrix, true);
    }
}
