package app.income.tax.core.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import app.promo.StatisticsUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.microedition.khronos.egl.EGL10;

public class AppUtils {

    /**
     * The amount with two decimals, e.g. "8000" gives "8000.00"; text that is no number comes back
     * as it is.
     */
    public static String formatMoney(String money) {
        try {
            return new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return money;
        }
    }

    /**
     * Reports that the page is shown.
     */
    public static void setPageId(Activity activity, String pageId) {
        StatisticsUtil.trackEvent(activity, pageId);
    }

    /**
     * The largest texture side that OpenGL ES takes, read through EGL14; 0 when unknown.
     */
    public static int getTextureLimit() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        if (display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, version, 0, version, 1)) {
            return 0;
        }
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        int[] attributes = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            EGL14.eglTerminate(display);
            return 0;
        }
        EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0], new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
        int[] maxSize = new int[1];
        if (EGL14.eglMakeCurrent(display, surface, surface, context)) {
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        }
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, surface);
        EGL14.eglDestroyContext(display, context);
        EGL14.eglTerminate(display);
        return maxSize[0];
    }

    /**
     * The largest pbuffer width among the display's EGL10 configs; 0 when unknown.
     */
    public static int getTextureLimitLegacy() {
        EGL10 egl = (EGL10) javax.microedition.khronos.egl.EGLContext.getEGL();
        javax.microedition.khronos.egl.EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (!egl.eglInitialize(display, new int[2])) {
            return 0;
        }
        int[] count = new int[1];
        egl.eglGetConfigs(display, null, 0, count);
        javax.microedition.khronos.egl.EGLConfig[] configs = new javax.microedition.khronos.egl.EGLConfig[count[0]];
        egl.eglGetConfigs(display, configs, count[0], count);
        int max = 0;
        int[] size = new int[1];
        for (javax.microedition.khronos.egl.EGLConfig config : configs) {
            egl.eglGetConfigAttrib(display, config, EGL10.EGL_MAX_PBUFFER_WIDTH, size);
            max = Math.max(max, size[0]);
        }
        egl.eglTerminate(display);
        return max;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
