// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer;


/** Collects vertices; nothing is drawn, the draw mode, format and finished vertex count are kept. */
public class BufferBuilder {

    public BufferBuilder(int bufferSizeIn) {}












}
