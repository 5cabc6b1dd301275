// Stand-in for Minecraft: hands out a buffer per render type and keeps the render types asked for.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType renderType);

	static BufferSource immediate() {
		return new BufferSource();
	}

	class BufferSource implements MultiBufferSource {
		public final List<RenderType> requested = new ArrayList<>();

		@Override
		public VertexConsumer getBuffer(RenderType renderType) {
			this.requested.add(renderType);
			return () -> renderType;
		}

		public void endBatch() {
		}
	}
}
