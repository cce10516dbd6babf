// Stand-in for GPUImage's sharpen filter (jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter), on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

/** Each pixel times (1 + 4 [sharpness]) less its four neighbours times [sharpness] (-4..4, 0 = unchanged). */
public class GPUImageSharpenFilter extends GPUImageFilter {
    private final float sharpness;

    public GPUImageSharpenFilter(float sharpness) {
        this.sharpness = sharpness;
    }

    @Override
    public void filterPixels(int[] pixels, int width, int height) {
        int[] src = pixels.clone();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float[] c = new float[3];
                for (int i = 0; i < 3; i++) {
                    int s = 16 - 8 * i;
                    float sides = at(src, width, height, x - 1, y, s) + at(src, width, height, x + 1, y, s)
                            + at(src, width, height, x, y - 1, s) + at(src, width, height, x, y + 1, s);
                    c[i] = at(src, width, height, x, y, s) * (1 + 4 * sharpness) - sides * sharpness;
                }
                // the shader takes alpha from the pixel below
                int below = src[Math.min(height - 1, y + 1) * width + x];
                pixels[y * width + x] = argb(below >>> 24, c[0], c[1], c[2]);
            }
        }
    }
}
