// Stand-in for GPUImage 1.x (not served): mixes each pixel with its luminance (0 grey, 1 unchanged, >1 vivid).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSaturationFilter extends GPUImageFilter {
    public GPUImageSaturationFilter(float s) {
        super(new float[]{0.2125f * (1 - s) + s, 0.7154f * (1 - s), 0.0721f * (1 - s), 0, 0,
                0.2125f * (1 - s), 0.7154f * (1 - s) + s, 0.0721f * (1 - s), 0, 0,
                0.2125f * (1 - s), 0.7154f * (1 - s), 0.0721f * (1 - s) + s, 0, 0, 0, 0, 0, 1, 0});
    }
}
