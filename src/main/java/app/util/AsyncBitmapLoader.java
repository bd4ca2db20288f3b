package app.util;

/**
 * 图片异步加载器。调用处（PictrueFragment）只创建它，图片实际由 Glide 加载，所以这里没有加载方法。
 */
public class AsyncBitmapLoader {

    public AsyncBitmapLoader() {
    }
}
