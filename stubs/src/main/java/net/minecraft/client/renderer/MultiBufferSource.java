// Stand-in for Minecraft: hands out a buffer per render type and keeps the render types asked for.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType renderType);

	static BufferSource immediate() {
		return new BufferSource();
	}

	class BufferSource implements MultiBufferSource {
		@Override
		public VertexConsumer getBuffer(RenderType renderType) {
			return () -> renderType;
		}
	}
}
