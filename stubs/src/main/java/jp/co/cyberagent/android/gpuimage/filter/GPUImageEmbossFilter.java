// Stand-in for GPUImage's emboss filter (jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter), on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * A 3x3 convolution with the kernel -2 -1 0 / -1 1 1 / 0 1 2 (intensity 1): flat areas keep their colour,
 * edges turn light on one side and dark on the other, so shapes stand out in relief.
 */
public class GPUImageEmbossFilter extends GPUImageFilter {
    private static final float[] KERNEL = {-2f, -1f, 0f, -1f, 1f, 1f, 0f, 1f, 2f};

    public GPUImageEmbossFilter() {
    }

    @Override
    public void filterPixels(int[] pixels, int width, int height) {
        int[] src = pixels.clone();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float[] c = new float[3];
                for (int k = 0; k < 9; k++) {
                    int nx = x + k % 3 - 1, ny = y + k / 3 - 1;
                    for (int i = 0; i < 3; i++) c[i] += KERNEL[k] * at(src, width, height, nx, ny, 16 - 8 * i);
                }
                pixels[y * width + x] = argb(src[y * width + x] >>> 24, c[0], c[1], c[2]);
            }
        }
    }
}
