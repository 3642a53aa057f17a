// Stand-in for GPUImage 1.x (not served): scales each channel's distance from mid grey.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageContrastFilter extends GPUImageFilter {
    public GPUImageContrastFilter(float contrast) {
        super(new float[]{contrast, 0, 0, 0, 127.5f * (1 - contrast), 0, contrast, 0, 0, 127.5f * (1 - contrast),
                0, 0, contrast, 0, 127.5f * (1 - contrast), 0, 0, 0, 1, 0});
    }
}
