package app.di;

import b.g.b.b.f.z.i.c0;

import com.jalnevia.cook.yummyfoodss.ui.list.RecipeListAdapter;
import com.jalnevia.cook.yummyfoodss.ui.recipe.IngredientAdapter;
import com.jalnevia.cook.yummyfoodss.ui.recipe.StepAdapter;

import h.m;
import h.r.b.l;
import h.r.c.j_2;
import h.r.c.k;
import h.r.c.t;

public final class AdapterModule extends k implements l {
    public static final AdapterModule INSTANCE = new AdapterModule();

    public AdapterModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        j.a.c.l.a module = (j.a.c.l.a) obj;
        j_2.d(module, "$this$module");
        RecipeListAdapterFactory recipeListAdapterFactory = RecipeListAdapterFactory.INSTANCE;
        j.a.c.o.b_2 scopeRegistry = j.a.c.o.b_2.a;
        j.a.c.n.b_2 qualifier = j.a.c.o.b_2.b;
        j.a.c.h.c kind = j.a.c.h.c.Factory;
        h.o.h_2 emptyList = h.o.h_2.s;
        j.a.c.h.a definition = new j.a.c.h.a<>(qualifier, t.a(RecipeListAdapter.class), null, recipeListAdapterFactory, kind, emptyList);
        module.a(c0.m0(definition.b_4, null, qualifier), new j.a.c.j.a<>(definition), false);
        IngredientAdapterFactory ingredientAdapterFactory = IngredientAdapterFactory.INSTANCE;
        definition = new j.a.c.h.a<>(qualifier, t.a(IngredientAdapter.class), null, ingredientAdapterFactory, kind, emptyList);
        module.a(c0.m0(definition.b_4, null, qualifier), new j.a.c.j.a<>(definition), false);
        StepAdapterFactory stepAdapterFactory = StepAdapterFactory.INSTANCE;
        definition = new j.a.c.h.a<>(qualifier, t.a(StepAdapter.class), null, stepAdapterFactory, kind, emptyList);
        module.a(c0.m0(definition.b_4, null, qualifier), new j.a.c.j.a<>(definition), false);
        return m.a;
    }
}
