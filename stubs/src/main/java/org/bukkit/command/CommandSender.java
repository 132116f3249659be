// Bukkit stand-in. Ops have every permission, others none.
package org.bukkit.command;

public interface CommandSender {
	String getName();

	boolean isOp();

	default boolean hasPermission(String permission) {
		return isOp();
	}

	default void sendMessage(String message) {
		System.out.println("message to " + getName() + ": " + message);
	}
}
