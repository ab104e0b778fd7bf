// Stand-in for Forge 36, not its code: only what the dreams mod calls.
package net.minecraftforge.eventbus.api;

public class Event {
}
