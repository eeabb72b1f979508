package app.di;

import app.data.local.LocalDataSource;
import app.recipe.repository.RecipeRepository;

import h.r.b.p;
import h.r.c.j_2;
import h.r.c.k;
import h.r.c.t;

import i.a.m0;

public final class RecipeRepositoryFactory extends k implements p {
    public static final RecipeRepositoryFactory INSTANCE = new RecipeRepositoryFactory();

    public RecipeRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        j.a.c.p.a scope = (j.a.c.p.a) receiver;
        j.a.c.m.a it = (j.a.c.m.a) parameters;
        j_2.d(scope, "$this$single");
        j_2.d(it, "it");
        return new RecipeRepository((LocalDataSource) scope.b(t.a(LocalDataSource.class), null, null), m0.b);
    }
}
