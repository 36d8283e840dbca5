/*
 * Declares pause, resume and update callbacks for an implementing component.
 */
package net.ixrotor.soft.interfaces;

public interface ILife {

	public void onPause();

	public void onResume();
	
	public void onUpdate();

}
