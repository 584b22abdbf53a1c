package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Shader;

/**
 * The random-style button's three text shaders, each sized to the text view (size.x by size.y).
 * A size of 0 is taken as 1, since a gradient needs a non-zero extent. The context is not used.
 */
public class TextShaderFactory {
    private final int width;
    private final int height;

    public TextShaderFactory(Context context, Point size) {
        this.width = Math.max(1, size.x);
        this.height = Math.max(1, size.y);
    }

    /** Left to right: orange to magenta, mirrored past the text's width. */
    public Shader shaderStyle1() {
        return new LinearGradient(0, 0, width, 0,
                Color.rgb(255, 140, 0), Color.MAGENTA, Shader.TileMode.MIRROR);
    }

    /** Top to bottom: a rainbow of five colours over the text's height. */
    public Shader shaderStyle2() {
        int[] colors = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE};
        return new LinearGradient(0, 0, 0, height, colors, null, Shader.TileMode.CLAMP);
    }

    /** From the text's centre outwards: gold rings into deep red. */
    public Shader shaderStyle3() {
        float radius = Math.max(width, height) / 2f;
        return new RadialGradient(width / 2f, height / 2f, Math.max(1f, radius),
                Color.rgb(255, 215, 0), Color.rgb(139, 0, 0), Shader.TileMode.REPEAT);
    }
}
