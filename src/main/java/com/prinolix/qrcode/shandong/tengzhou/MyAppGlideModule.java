/*
 * Tunes Glide once for the app: requests decode as RGB_565 by default, and the memory cache,
 * bitmap pool and array pool each get half the size MemorySizeCalculator computes for the device.
 */
package com.prinolix.qrcode.shandong.tengzhou;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {

    /**
     * glide 配置
     *
     * @param context
     * @param builder
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Sizes come from the application instance instead of the context argument, so this relies
        // on GYDZApplication.onCreate having set it.
        MemorySizeCalculator memSize = new MemorySizeCalculator.Builder(GYDZApplication.getInstance()).build();
        // 获取到内存缓存大小
        int memoryCacheSize = memSize.getMemoryCacheSize();
        // 获取到BitmapPool的大小
        int bitmapPoolSize = memSize.getBitmapPoolSize();
        // 获取到ArrayPool的大小
        int arrayPoolSize = memSize.getArrayPoolSizeInBytes();
		/*
		 * Glide的bitmaping Use Glide's ArrayPool in BitmapFactory Reuse Bitmaps with
		 * Glide's BitmapPool 复用Bitmap 减少GC
		 */
        // 设置默认的格式RGB_565
        RequestOptions defaultRequestOptions = new RequestOptions().format(DecodeFormat.PREFER_RGB_565);
        builder.setDefaultRequestOptions(defaultRequestOptions);
        // Each pool is halved; for example a computed 20 MB cache becomes a 10 MB
        // LruResourceCache.
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize / 2));
        builder.setBitmapPool(new LruBitmapPool(bitmapPoolSize / 2));
        builder.setArrayPool(new LruArrayPool(arrayPoolSize / 2));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false skips scanning the manifest for older Glide modules, so only this
        // annotated module applies.
        return false;
    }
}
