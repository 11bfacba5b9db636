// Stands in for Cicerone 5's ru.terrakok.cicerone.Cicerone (old package, not served here): pairs a router with the holder its navigator attaches to.
package ru.terrakok.cicerone;

public class Cicerone<T extends BaseRouter> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    /**
     * Cicerone 5 also has a no-argument create() that builds a plain Router; this stub has only
     * this form.
     */
    public static <T extends BaseRouter> Cicerone<T> create(T router) {
        return new Cicerone<>(router);
    }

    public T getRouter() {
        return router;
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.getCommandBuffer();
    }
}
