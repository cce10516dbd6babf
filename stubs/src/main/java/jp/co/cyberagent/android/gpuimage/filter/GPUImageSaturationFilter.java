// Stand-in for GPUImage's saturation filter (jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter), on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

/** Mixes the pixel's grey (its luminance) with its colour by [saturation] (0 = grey, 1 = unchanged, 2 = twice as vivid). */
public class GPUImageSaturationFilter extends GPUImageFilter {
    private final float saturation;

    public GPUImageSaturationFilter(float saturation) {
        this.saturation = saturation;
    }

    @Override
    void shade(float[] rgb) {
        float grey = 0.2125f * rgb[0] + 0.7154f * rgb[1] + 0.0721f * rgb[2];
        for (int i = 0; i < 3; i++) rgb[i] = grey + (rgb[i] - grey) * saturation;
    }
}
