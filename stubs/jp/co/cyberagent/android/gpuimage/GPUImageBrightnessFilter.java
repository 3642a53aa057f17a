// Stand-in for GPUImage 1.x (not served): adds brightness (-1..1) to each colour channel.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageBrightnessFilter extends GPUImageFilter {
    public GPUImageBrightnessFilter(float brightness) {
        super(new float[]{1, 0, 0, 0, brightness * 255, 0, 1, 0, 0, brightness * 255,
                0, 0, 1, 0, brightness * 255, 0, 0, 0, 1, 0});
    }
}
