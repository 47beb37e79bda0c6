package m.a.c.k;

import org.koin.core.parameter.DefinitionParameters;

/**
 * Join: org.koin.core.parameter.DefinitionParameters under its obfuscated name, with the values of
 * the parameters Koin passed to a definition.
 */
public class a extends DefinitionParameters {
    public a(DefinitionParameters parameters) {
        super(parameters.getValues());
    }
}
