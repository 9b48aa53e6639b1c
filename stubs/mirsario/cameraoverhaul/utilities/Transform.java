// Stand-in for Camera Overhaul's transform.
package mirsario.cameraoverhaul.utilities;

import org.joml.Vector3d;

public class Transform {
	public Vector3d position = new Vector3d();
	public Vector3d eulerRot = new Vector3d();
}
