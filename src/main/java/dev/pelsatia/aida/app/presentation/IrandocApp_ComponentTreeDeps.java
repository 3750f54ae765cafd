/*
 * Declares an empty class with no fields, methods or constructors.
 */
package dev.pelsatia.aida.app.presentation;

public final class IrandocApp_ComponentTreeDeps {
}
