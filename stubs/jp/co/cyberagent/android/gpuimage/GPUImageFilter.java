// Stand-in for GPUImage 1.x (jp.co.cyberagent.android.gpuimage, not served): a filter is a 4x5 colour
// matrix (ColorMatrix layout) that GPUImage applies to every pixel of the bitmap on the CPU.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
    protected final float[] matrix;

    public GPUImageFilter() {
        this(new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0});
    }

    protected GPUImageFilter(float[] matrix) {
        this.matrix = matrix;
    }

    int filterPixel(int argb) {
        float a = argb >>> 24, r = (argb >> 16) & 0xff, g = (argb >> 8) & 0xff, b = argb & 0xff;
        float[] m = matrix;
        int nr = clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]);
        int ng = clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]);
        int nb = clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
        int na = clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]);
        return (na << 24) | (nr << 16) | (ng << 8) | nb;
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
