// Stand-in for Blaze3D: a stack of poses keeping only translation and scale (what the stand-in renderers read back).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		this.poses.push(new Pose(0, 0, 0, 1, 1, 1));
	}

	public void pushPose() {
		this.poses.push(this.poses.peek().copy());
	}

	public void popPose() {
		// The stub never pops the base pose; Blaze3D's popPose removes the last pose without this
		// check.
		if (this.poses.size() > 1)
			this.poses.pop();
	}

	public void scale(float x, float y, float z) {
		Pose pose = this.poses.peek();
		pose.scaleX *= x;
		pose.scaleY *= y;
		pose.scaleZ *= z;
	}

	public static final class Pose {
		public double x, y, z;
		public float scaleX, scaleY, scaleZ;

		Pose(double x, double y, double z, float scaleX, float scaleY, float scaleZ) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.scaleX = scaleX;
			this.scaleY = scaleY;
			this.scaleZ = scaleZ;
		}

		Pose copy() {
			return new Pose(this.x, this.y, this.z, this.scaleX, this.scaleY, this.scaleZ);
		}
	}
}
