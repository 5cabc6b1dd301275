// Stand-in for Forge's event bus: the base of every event, with its result.
package net.minecraftforge.eventbus.api;

/**
 * Unlike Forge's Event, nothing here can be canceled.
 */
public class Event {
	private Result result = Result.DEFAULT;

	public Event() {
	}

	public boolean hasResult() {
		return getClass().isAnnotationPresent(HasResult.class);
	}

	public Result getResult() {
		return result;
	}

	public void setResult(Result value) {
		result = value;
	}

	public enum Result {
		DENY, DEFAULT, ALLOW
	}
}
