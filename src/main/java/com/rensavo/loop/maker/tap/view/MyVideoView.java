/*
 * A VideoView whose size comes only from the parent's measure specs rather than from the video's
 * aspect ratio.
 */
package com.rensavo.loop.maker.tap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

public class MyVideoView extends VideoView {

    /**
     * 不带样式初始化.
     */
    public MyVideoView(Context context) {
        super(context);
    }

    /**
     * 带属性初始化.
     */
    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 带属性和样式初始化.
     */
    public MyVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 重写测量大小的回调方法
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //重新计算控件的宽、高
        int width = View.getDefaultSize(getWidth(), widthMeasureSpec);
        int height = View.getDefaultSize(getHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
