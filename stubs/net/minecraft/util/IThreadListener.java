// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.util;

import com.google.common.util.concurrent.ListenableFuture;

public interface IThreadListener {
    /** addScheduledTask: in the stand-in the game thread is the caller's thread, so the task runs now. */
    ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule);
}
