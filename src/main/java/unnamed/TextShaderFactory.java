package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Shader;

/** SKELETON */
public class TextShaderFactory {
    public TextShaderFactory(Context context, Point size) { }
    public Shader shaderStyle1() { return null; }
    public Shader shaderStyle2() { return null; }
    public Shader shaderStyle3() { return null; }
}
