// Stand-in for GPUImage's contrast filter (jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter), on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

/** Scales each channel's distance from mid grey by [contrast] (0..4, 1 = unchanged). */
public class GPUImageContrastFilter extends GPUImageFilter {
    private final float contrast;

    public GPUImageContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    void shade(float[] rgb) {
        for (int i = 0; i < 3; i++) rgb[i] = (rgb[i] - 0.5f) * contrast + 0.5f;
    }
}
