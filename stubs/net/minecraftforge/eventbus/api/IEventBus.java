// Stand-in for Forge 36, not its code: only what the dreams mod calls.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);
}
