// Stand-in for Camera Overhaul's camera context.
package mirsario.cameraoverhaul;

public class CameraContext {
	public boolean isRiding;
}
