// Stand-in for GPUImage's exposure filter (jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter), on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

/** Multiplies each channel by 2^[exposure] (-10..10, 0 = unchanged). */
public class GPUImageExposureFilter extends GPUImageFilter {
    private final float exposure;

    public GPUImageExposureFilter(float exposure) {
        this.exposure = exposure;
    }

    @Override
    void shade(float[] rgb) {
        float factor = (float) Math.pow(2.0, exposure);
        for (int i = 0; i < 3; i++) rgb[i] *= factor;
    }
}
