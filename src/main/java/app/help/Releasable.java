/*
 * Single-method contract for objects that free their resources on request.
 */
package app.help;

public interface Releasable {
	
	public abstract void release();
	
}
