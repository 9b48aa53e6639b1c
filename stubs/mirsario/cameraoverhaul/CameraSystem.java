// Stand-in for Camera Overhaul's camera system.
package mirsario.cameraoverhaul;

import mirsario.cameraoverhaul.utilities.Transform;

public class CameraSystem {
	private final Transform offsetTransform = new Transform();

	public void onCameraUpdate(CameraContext context, double deltaTime) {
		updateContext(context, deltaTime);
	}

	/**
	 * Empty here, where Camera Overhaul's does real work.
	 */
	private void updateContext(CameraContext context, double deltaTime) {
	}
}
