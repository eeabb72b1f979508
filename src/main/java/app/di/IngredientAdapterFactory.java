package app.di;

import com.jalnevia.cook.yummyfoodss.ui.recipe.IngredientAdapter;

import h.r.b.p;
import h.r.c.j_2;
import h.r.c.k;

public final class IngredientAdapterFactory extends k implements p {
    public static final IngredientAdapterFactory INSTANCE = new IngredientAdapterFactory();

    public IngredientAdapterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        j.a.c.p.a scope = (j.a.c.p.a) receiver;
        j.a.c.m.a it = (j.a.c.m.a) parameters;
        j_2.d(scope, "$this$factory");
        j_2.d(it, "it");
        return new IngredientAdapter();
    }
}
