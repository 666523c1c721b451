package unnamed;

public enum ScalingMode {
    SCALE_ASPECT_BALANCED
}
