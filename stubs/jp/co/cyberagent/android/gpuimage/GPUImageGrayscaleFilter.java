// Stand-in for GPUImage 1.x (not served): luminance grey as a colour matrix.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGrayscaleFilter extends GPUImageFilter {
    public GPUImageGrayscaleFilter() {
        super(new float[]{0.2125f, 0.7154f, 0.0721f, 0, 0, 0.2125f, 0.7154f, 0.0721f, 0, 0,
                0.2125f, 0.7154f, 0.0721f, 0, 0, 0, 0, 0, 1, 0});
    }
}
