/*
 * Tracks lifecycle-bound camera controllers and decides which LifecycleOwner's cameras run.
 * Cameras are stored by a key made of owner and camera config, and each owner's keys are grouped
 * under a single LifecycleCleanupObserver. createLifecycleCamera registers a camera, bindUseCases
 * attaches use cases and may activate the owner, and activateOwner and deactivateOwner move owners
 * on a stack whose head owner has its cameras started. Every method locks the same monitor; Java
 * monitors are reentrant, so the methods can call one another while holding it.
 */
package unnamed;

import androidx.camera.core.internal.CameraUseCaseAdapter$CameraException;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class LifecycleCameraManager
{
	public final Object lock = new Object();
	/**
	 * Maps LifecycleCameraKey to LifecycleBoundController, holding every registered camera.
	 */
	public final HashMap lifecycleCameras = new HashMap();
	/**
	 * Maps each owner's LifecycleCleanupObserver to the set of camera keys for that owner, so an
	 * owner has one observer however many cameras it has.
	 */
	public final HashMap ownerKeys = new HashMap();
	/**
	 * push and peek act on the head of the ArrayDeque, so the head is the most recently activated
	 * owner.
	 */
	public final ArrayDeque ownerStack = new ArrayDeque();
	/**
	 * Strategy from the last bindUseCases call. When its mode is 2, the one-owner check and the
	 * suspension of the head owner are both skipped.
	 */
	public HapticFeedbackHandler state;

	public final void bindUseCases(LifecycleBoundController camera, List adapters, List cases, HapticFeedbackHandler handlingStrategy)
	{
		synchronized(this.lock)
		{
			boolean hasCases;
			if(cases.isEmpty()){
				hasCases = false;
			}else{
				hasCases = true;
			}

			// An empty use-case list fails the argument check before any state changes.
			AbstractValue.checkArgument(hasCases);
			this.state = handlingStrategy;
			LifecycleOwner owner;
			synchronized(camera.lock){
				owner = camera.owner;
			}

			// A camera whose owner was never registered gets no use cases; the rest of the method
			// is skipped.
			LifecycleCleanupObserver observer = this.findOwnerKey(owner);
			if(observer != null){
				Set keys = (Set) this.ownerKeys.get(observer);
				handlingStrategy = this.state;
				// Unless mode is 2, binding fails when another camera of the same owner already
				// has items. getClass() throws NullPointerException if a key has no camera.
				if(handlingStrategy == null || handlingStrategy.mode != 2){
					Iterator iterator = keys.iterator();
					while(iterator.hasNext()){
						LifecycleBoundController other = (LifecycleBoundController) this.lifecycleCameras.get(iterator.next());
						other.getClass();
						if(!other.equals(camera) && !other.getItems().isEmpty()){
							throw new IllegalArgumentException("Multiple LifecycleCameras with use cases are registered to the same LifecycleOwner.");
						}
					}
				}

				try{
					Object adapterLock = camera.controller.lock;
					// Waits until no other thread holds the adapter lock.
					synchronized(adapterLock){
					}
					UseCaseAdapter controller = camera.controller;
					// The adapter list is replaced under the controller's own lock, and only after
					// that are the cases added under the camera lock.
					synchronized(controller.lock){
						controller.useCases = adapters;
					}

					synchronized(camera.lock){
						camera.controller.addUseCases(cases);
					}
				}catch(CameraUseCaseAdapter$CameraException exception){
					throw new IllegalArgumentException(exception);
				}

				// Lifecycle states are ordered, so this is true for STARTED and RESUMED; an owner
				// that has not started yet is activated later, not here.
				if(((LifecycleRegistry) owner.getLifecycle()).state.compareTo(Lifecycle.State.STARTED) >= 0){
					this.activateOwner(owner);
				}
			}
		}
	}

	public final LifecycleBoundController createLifecycleCamera(LifecycleOwner lifecycleOwner, UseCaseAdapter controller){
		synchronized(this.lock){
			CameraGroupId configs = controller.cameraConfig;
			LifecycleCameraKey key = new LifecycleCameraKey(lifecycleOwner, configs);
			boolean isNew;
			if(this.lifecycleCameras.get(key) == null){
				isNew = true;
			}else{
				isNew = false;
			}

			// A second camera for the same owner and config fails this state check.
			AbstractValue.checkState("LifecycleCamera already exists for the given LifecycleOwner and set of cameras", isNew);
			LifecycleBoundController camera = new LifecycleBoundController(lifecycleOwner, controller);
			// A camera created with no use cases is stopped at once.
			if(((ArrayList)controller.getUseCases()).isEmpty()){
				camera.markStopped();
			}

			// For a destroyed owner the camera is still returned but is never registered, so no
			// other method here can find it.
			if(((LifecycleRegistry)lifecycleOwner.getLifecycle()).state != Lifecycle.State.DESTROYED){
				this.registerCamera(camera);
			}

			return camera;
		}
	}

	/**
	 * Linear scan over all registered observers that compares owners with equals; it returns null
	 * when the owner has none.
	 */
	public final LifecycleCleanupObserver findOwnerKey(LifecycleOwner lifecycleOwner){
		synchronized(this.lock){
			Iterator iterator = this.ownerKeys.keySet().iterator();
			LifecycleCleanupObserver observer;
			do{
				if(!iterator.hasNext()){
					return null;
				}

				observer = (LifecycleCleanupObserver)iterator.next();
			}while(!lifecycleOwner.equals(observer.owner));

			return observer;
		}
	}

	/**
	 * True as soon as one of the owner's cameras has a non-empty item list; false for an owner
	 * that is not registered.
	 */
	public final boolean hasActiveUseCases(LifecycleOwner lifecycleOwner){
		synchronized(this.lock){
			LifecycleCleanupObserver observer = this.findOwnerKey(lifecycleOwner);
			if(observer != null){
				Iterator iterator = ((Set) this.ownerKeys.get(observer)).iterator();

				LifecycleBoundController camera;
				do{
					if(!iterator.hasNext()){
						return false;
					}

					camera = (LifecycleBoundController)this.lifecycleCameras.get(iterator.next());
					camera.getClass();
				}while(camera.getItems().isEmpty());

				return true;
			}else{
				return false;
			}
		}
	}

	public final void registerCamera(LifecycleBoundController camera){
		synchronized(this.lock){
			LifecycleOwner owner;
			synchronized(camera.lock){
				owner = camera.owner;
			}

			UseCaseAdapter controller = camera.controller;
			// The key is rebuilt from the controller's selector and session config.
			CameraGroupId config = UseCaseAdapter.buildCameraConfig(controller.cameraSelector, controller.sessionConfig);
			LifecycleCameraKey key = new LifecycleCameraKey(owner, config);
			LifecycleCleanupObserver observer = this.findOwnerKey(owner);
			Set keys;
			if(observer != null){
				keys = (Set) this.ownerKeys.get(observer);
			}else{
				HashSet set = new HashSet();
				keys = set;
			}

			keys.add(key);
			this.lifecycleCameras.put(key, camera);
			// The observer is created only for an owner's first camera. It is put in ownerKeys
			// before addObserver, because LifecycleRegistry replays earlier states to a new
			// observer straight away, and those callbacks then find the owner's keys already in
			// place.
			if(observer == null){
				observer = new LifecycleCleanupObserver(owner, this);
				this.ownerKeys.put(observer, keys);
				owner.getLifecycle().addObserver(observer);
			}
		}
	}

	/**
	 * Owners whose cameras have no items are ignored. Example: stack [A], activate B, so A's
	 * cameras stop, the stack becomes [B, A] and B's cameras that have items start. With mode 2
	 * and a non-empty stack, B is resumed without being pushed.
	 */
	public final void activateOwner(LifecycleOwner owner){
		synchronized(this.lock){
			if(this.hasActiveUseCases(owner)){
				if(this.ownerStack.isEmpty()){
					this.ownerStack.push(owner);
				}else{
					HapticFeedbackHandler state = this.state;
					if(state == null || state.mode != 2){
						LifecycleOwner topOwner = (LifecycleOwner)this.ownerStack.peek();
						if(!owner.equals(topOwner)){
							this.suspendOwner(topOwner);
							// Removing before pushing keeps an owner from appearing twice on the
							// stack.
							this.ownerStack.remove(owner);
							this.ownerStack.push(owner);
						}
					}
				}

				this.resumeOwner(owner);
			}
		}
	}

	/**
	 * Example: stack [B, A], deactivate B, so B's cameras stop, the stack becomes [A] and A's
	 * cameras are resumed. An owner not on the stack is still stopped.
	 */
	public final void deactivateOwner(LifecycleOwner owner){
		synchronized(this.lock){
			this.ownerStack.remove(owner);
			this.suspendOwner(owner);
			if(!this.ownerStack.isEmpty()){
				this.resumeOwner((LifecycleOwner)this.ownerStack.peek());
			}
		}
	}

	/**
	 * Stops every camera of the owner, including those without items.
	 */
	public final void suspendOwner(LifecycleOwner owner){
		synchronized(this.lock){
			LifecycleCleanupObserver observer = this.findOwnerKey(owner);
			if(observer != null){
				Iterator iterator = ((Set) this.ownerKeys.get(observer)).iterator();

				while(iterator.hasNext()){
					LifecycleBoundController camera = (LifecycleBoundController)this.lifecycleCameras.get(iterator.next());
					camera.getClass();
					camera.markStopped();
				}
			}
		}
	}

	/**
	 * Each camera re-applies its current use cases and then its owner is deactivated, which also
	 * resumes whichever owner is left at the head; an owner with several cameras goes through this
	 * once per camera.
	 */
	public final void refreshCameras(){
		synchronized(this.lock){
			Iterator iterator = this.lifecycleCameras.keySet().iterator();

			while(iterator.hasNext()){
				LifecycleBoundController camera = (LifecycleBoundController)this.lifecycleCameras.get(iterator.next());
				synchronized(camera.lock){
					UseCaseAdapter controller = camera.controller;
					controller.updateUseCases((ArrayList) controller.getUseCases());
				}

				LifecycleOwner owner;
				synchronized(camera.lock){
					owner = camera.owner;
				}

				this.deactivateOwner(owner);
			}
		}
	}

	/**
	 * The owner must be registered, because an unknown owner gives a null set and the iterator
	 * call throws NullPointerException. Only cameras that have items are started.
	 */
	public final void resumeOwner(LifecycleOwner lifecycleOwner){
		synchronized(this.lock){
			Iterator iterator = ((Set) this.ownerKeys.get(this.findOwnerKey(lifecycleOwner))).iterator();

			while(iterator.hasNext()){
				LifecycleBoundController camera = (LifecycleBoundController)this.lifecycleCameras.get(iterator.next());
				camera.getClass();
				if(!camera.getItems().isEmpty()){
					camera.markStarted();
				}
			}
		}
	}
}
