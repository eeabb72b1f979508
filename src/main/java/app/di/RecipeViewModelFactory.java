package app.di;

import app.recipe.repository.RecipeRepository;

import com.jalnevia.cook.yummyfoodss.viewmodel.RecipeViewModel;

import h.r.b.p;
import h.r.c.j_2;
import h.r.c.k;
import h.r.c.t;

public final class RecipeViewModelFactory extends k implements p {
    public static final RecipeViewModelFactory INSTANCE = new RecipeViewModelFactory();

    public RecipeViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        j.a.c.p.a scope = (j.a.c.p.a) receiver;
        j.a.c.m.a it = (j.a.c.m.a) parameters;
        j_2.d(scope, "$this$factory");
        j_2.d(it, "it");
        return new RecipeViewModel((RecipeRepository) scope.b(t.a(RecipeRepository.class), null, null));
    }
}
