// Stand-in for the loader's ModContainer, which the loader hands to each mod it constructs.
package net.neoforged.fml;

public class ModContainer {
}
