/*
 * Builds one of three values on demand, chosen by the int given at construction, with the two
 * Object slots cast to what that case needs. Case 0 sorts a component definition's dependencies
 * into five key sets, wraps them read-only in a CheckedComponentContainer backed by the given
 * lookup, and passes that container to the definition's factory. Case 1 creates a PreferencesKeys
 * from a context and a name. Any other value reads a data-collection default, first from shared
 * preferences keyed by the app handle's persistence key and then from manifest meta-data, and
 * returns it in a DataCollectionConfig.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentFactory implements ValueSupplier2 {
   /**
    * Selects the branch of get(): 0, 1, or anything else for the default branch.
    */
   public final int first;
   /**
    * Meaning depends on first: the lookup, the context, or the app handle.
    */
   public final Object primary;
   /**
    * The component definition, the name, or the context, by the same selector.
    */
   public final Object secondary;

   public ComponentFactory(int first, Object primary, Object secondary) {
      this.first = first;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public Object get() {
      // Stays true when neither the preferences nor the manifest meta-data holds the key, or when
      // the package lookup fails.
      boolean enabled = true;
      switch(this.first) {
      case 0: {
         ComponentLookup container = (ComponentLookup)this.primary;
         ComponentDefinition component = (ComponentDefinition)this.secondary;
         ThrowingCallback factory = component.factory;
         CheckedComponentContainer restricted = new CheckedComponentContainer();
         HashSet directTypes = new HashSet();
         HashSet providerTypes = new HashSet();
         HashSet deferredTypes = new HashSet();
         HashSet directSetTypes = new HashSet();
         HashSet providerSetTypes = new HashSet();
         Set dependencies = component.dependencies;
         Set publishedTypes = component.publishedTypes;

         // Sort each dependency by how it is injected (0 = direct, 2 = deferred) and whether it is a set (type 2).
         for (ComponentDependency dependency : (Set<ComponentDependency>)dependencies) {
            int injection = dependency.injection;
            int type = dependency.type;
            boolean direct;
            if (injection == 0) {
               direct = true;
            } else {
               direct = false;
            }

            ClassAnnotationKey key = dependency.qualifiedType;
            if (direct) {
               if (type == 2) {
                  directSetTypes.add(key);
               } else {
                  directTypes.add(key);
               }
            } else if (injection == 2) {
               // Deferred keys ignore type, so a set-typed dependency with injection 2 still goes
               // here.
               deferredTypes.add(key);
            } else if (type == 2) {
               // Any injection value other than 0 or 2 lands in the provider sets, split by
               // whether the type is 2.
               providerSetTypes.add(key);
            } else {
               providerTypes.add(key);
            }
         }

         // A component that publishes types gets EventPublisher added to its direct keys, so its
         // factory can ask for one even though it is not a declared dependency.
         if (!publishedTypes.isEmpty()) {
            directTypes.add(ClassAnnotationKey.ofType(EventPublisher.class));
         }

         // Mapping into the restricted container: direct to context, provider to tintResIds,
         // deferred to componentSet, direct set to dependencyTypes, provider set to deferredTypes;
         // the unmodifiable views keep the container from altering these sets.
         restricted.context = Collections.unmodifiableSet(directTypes);
         restricted.tintResIds = Collections.unmodifiableSet(providerTypes);
         restricted.componentSet = Collections.unmodifiableSet(deferredTypes);
         restricted.dependencyTypes = Collections.unmodifiableSet(directSetTypes);
         restricted.deferredTypes = Collections.unmodifiableSet(providerSetTypes);
         // The full lookup backs the restricted container.
         restricted.delegate = container;
         return factory.create(restricted);
      }
      case 1: {
         Context context = (Context)this.primary;
         String name = (String)this.secondary;
         return new PreferencesKeys(context, name);
      }
      default: {
         FirebaseAppHandle app = (FirebaseAppHandle)this.primary;
         Context context = (Context)this.secondary;
         String persistenceKey = app.getPersistenceKey();
         EventPublisher publisher = (EventPublisher)app.components.get(EventPublisher.class);
         DataCollectionConfig config = new DataCollectionConfig();
         Context storageContext = StorageContexts.createDeviceProtectedStorageContext(context);
         // The file name is the fixed prefix plus the persistence key, so each app handle reads
         // its own flag; a value stored here wins over the manifest.
         SharedPreferences preferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(persistenceKey), 0);
         if (preferences.contains("firebase_data_collection_default_enabled")) {
            enabled = preferences.getBoolean("firebase_data_collection_default_enabled", true);
         } else {
            // Fall back to the manifest meta-data flag, defaulting to enabled.
            try {
               PackageManager packageManager = storageContext.getPackageManager();
               if (packageManager != null) {
                  // Meta-data is read only when the preferences lack the key; no meta-data bundle,
                  // or no key in it, keeps the default true.
                  ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                  if (applicationInfo != null) {
                     BaseBundle metaData = applicationInfo.metaData;
                     if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                        enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                     }
                  }
               }
            } catch (PackageManager.NameNotFoundException e) {
            }
         }

         config.enabled = enabled;
         return config;
      }
      }
   }
}
