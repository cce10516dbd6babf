// Stand-in for GPUImage's brightness filter (jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter), on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

/** Adds [brightness] (-1..1, 0 = unchanged) to each channel. */
public class GPUImageBrightnessFilter extends GPUImageFilter {
    private final float brightness;

    public GPUImageBrightnessFilter(float brightness) {
        this.brightness = brightness;
    }

    @Override
    void shade(float[] rgb) {
        for (int i = 0; i < 3; i++) rgb[i] += brightness;
    }
}
