// Stand-in for Camera Overhaul's per-frame camera context.
package mirsario.cameraoverhaul;

public class CameraContext {
    public boolean isRiding;
}
