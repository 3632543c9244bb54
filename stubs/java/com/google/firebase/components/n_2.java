/* Stand-in for Firebase's Component and its builder under their shortened names: a factory and the
 * dependencies it may ask its container for. The interfaces it is registered under are the runtime's. */
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class n_2<T> {
  private final List<u> dependencies;
  private final ComponentFactory<T> factory;

  private n_2(List<u> dependencies, ComponentFactory<T> factory) {
    this.dependencies = dependencies;
    this.factory = factory;
  }

  @SafeVarargs
  public static <T> b<T> a(Class<T> type, Class<? super T>... interfaces) {
    return new b<>();
  }

  /** Makes the instance from the container, as Firebase's runtime does, letting it ask only for what it declared. */
  public T a(o_2 container) {
    return factory.a(new o_2() {
      @Override
      public <D> D a(Class<D> type) {
        return container.a(declared(type, u.ONE));
      }

      @Override
      public <D> Set<D> d(Class<D> type) {
        return container.d(declared(type, u.SET));
      }

      @Override
      public <D> com.google.firebase.q.b<D> b(Class<D> type) {
        return container.b(declared(type, u.PROVIDER));
      }
    });
  }

  private <D> Class<D> declared(Class<D> type, int kind) {
    for (u dependency : dependencies) {
      if (dependency.type == type && dependency.kind == kind) {
        return type;
      }
    }
    throw new IllegalArgumentException("Undeclared dependency: " + type.getName());
  }

  public static final class b<T> {
    private final List<u> dependencies = new ArrayList<>();
    private ComponentFactory<T> factory;

    private b() {}

    public b<T> a(u dependency) {
      dependencies.add(dependency);
      return this;
    }

    public b<T> a(ComponentFactory<T> factory) {
      this.factory = factory;
      return this;
    }

    public n_2<T> b() {
      return new n_2<>(dependencies, factory);
    }
  }
}
