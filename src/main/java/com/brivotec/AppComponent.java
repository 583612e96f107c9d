/*
 * Builds an application-wide object graph from an Android Context. Builder stores the context and
 * checks it before construction, the constructor calls initialize, and initialize assigns every
 * supplier field in dependency order, with several wrapped by CachedSupplier.wrap. getConfig and
 * getRegistry then resolve the config and registry suppliers and cast their results. Each factory
 * call receives fields assigned earlier, so moving an assignment above one it depends on would
 * hand that factory a null.
 */
package com.brivotec;

import android.content.Context;

public final class AppComponent
        extends BaseComponent {
    public Supplier2 contextHolder;
    public Supplier2 contextResources;
    public Supplier2 configProvider;
    public Supplier2 cacheManager;
    public Supplier2 registry;
    public Supplier2 requestQueue;
    public Supplier2 networkClient;
    public Supplier2 storageProvider;
    public Supplier2 listenerHolder;
    public Supplier2 pollingProvider;
    public Supplier2 adLoader;
    public Supplier2 adManager;
    public Supplier2 dataSource;

    public static BaseComponent.ComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Order is load-bearing: configProvider must follow networkClient and storageProvider,
     * cacheManager must follow listenerHolder, and registry comes last because it takes adLoader,
     * adManager and dataSource.
     */
    public final void initialize(
            final Context appContextParam) {
        // Assigned first because adLoader, adManager and dataSource all take pollingProvider.
        pollingProvider = CachedSupplier.wrap(PollingFactory.create());
        contextHolder = ValueHolder.of(appContextParam);
        contextResources = ContextResourcesFactory.create(contextHolder,
                WorkContextFactory.create(), UiContextFactory.create());
        requestQueue =
                CachedSupplier.wrap(RequestQueueFactory.create(contextHolder,
                        contextResources));
        networkClient =
                NetworkClientFactory.create(contextHolder, NetworkOptionsFactory.create(),
                        DefaultIntSupplier.getInstance());
        storageProvider =
                CachedSupplier.wrap(StorageFactory.create(contextHolder));
        configProvider =
                CachedSupplier.wrap(AppConfigFactory.create(WorkContextFactory.create(),
                        UiContextFactory.create(), ConfigDefaultsFactory.create(), networkClient,
                        storageProvider));
        listenerHolder =
                ListenerHolderFactory.create(WorkContextFactory.create());
        cacheManager =
                CacheManagerFactory.create(contextHolder,
                        configProvider, listenerHolder,
                        UiContextFactory.create());
        // configProvider is passed twice, as two separate arguments.
        adLoader =
                AdLoaderFactory.create(pollingProvider,
                        requestQueue, cacheManager, configProvider, configProvider);
        adManager =
                AdManagerFactory.create(contextHolder, requestQueue, configProvider,
                        cacheManager, pollingProvider, configProvider,
                        WorkContextFactory.create(),
                        UiContextFactory.create(),
                        configProvider);
        dataSource =
                DataSourceFactory.create(pollingProvider, configProvider,
                        cacheManager, configProvider);
        registry =
                CachedSupplier.wrap(ServiceRegistryFactory.create(WorkContextFactory.create(),
                        UiContextFactory.create(), adLoader, adManager, dataSource));
    }

    /**
     * Casts whatever configProvider supplies, so a supplier yielding anything other than an
     * AppConfig fails here with a ClassCastException.
     */
    @Override
    public AppConfig getConfig() {
        return (AppConfig) configProvider.get();
    }

    @Override
    public ServiceRegistry getRegistry() {
        return (ServiceRegistry) registry.get();
    }

    /**
     * Because initialize runs inside the constructor, every field is set by the time build returns
     * the component.
     */
    public AppComponent(
            final Context appContextParam) {
        this.initialize(appContextParam);
    }

    public static final class Builder
            implements BaseComponent.ComponentBuilder {
        public Context appContext;

        @Override
        public Builder context(
                final Context context) {
            // A null context is rejected at this call, before it can be stored.
            this.appContext = (Context) Preconditions.requireNonNull(context);
            return this;
        }

        @Override
        public BaseComponent build() {
            // Needed because calling context is optional; if it was skipped, appContext is still
            // null at this point.
            Preconditions.requireSet(appContext, Context.class);
            return new AppComponent(
                    appContext);
        }
    }
}
