// Stand-in for the host framework's root of one parsed model: its AST, its file, the language
// component that it belongs to, its model loader and, once the host built it
// (interfaces2.workflows.SymbolTableWorkflow), its symbol table.
package mc;

import interfaces2.language.LanguageComponent;
import interfaces2.loaders.ModelLoader;
import interfaces2.workflows.ModelSymbolTable;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import mc.ast.ASTNode;

public class DSLRoot<T extends ASTNode> {

  private static final Map<ASTNode, DSLRoot<?>> ROOTS =
      Collections.synchronizedMap(new WeakHashMap<ASTNode, DSLRoot<?>>());

  private final T ast;

  private final File file;

  private final LanguageComponent languageComponent;

  private final ModelLoader modelloader;

  private ModelSymbolTable symbolTable;

  /**
   * The model ast parsed from file; interface files of other models are looked up in the folders
   * of modelPath.
   */
  public DSLRoot(T ast, File file, LanguageComponent languageComponent, File... modelPath) {
    this.ast = ast;
    this.file = file;
    this.languageComponent = languageComponent;
    this.modelloader = new ModelLoader(languageComponent, Arrays.asList(modelPath));
    ROOTS.put(ast, this);
  }

  /**
   * The root of the model that holds node, null if node is in no model.
   */
  public static DSLRoot<?> getRootOf(ASTNode node) {
    return ROOTS.get(node.get_root());
  }

  public T getAst() {
    return ast;
  }

  public File getFile() {
    return file;
  }

  public LanguageComponent getLanguageComponent() {
    return languageComponent;
  }

  public ModelLoader getModelloader() {
    return modelloader;
  }

  public ModelSymbolTable getSymbolTable() {
    return symbolTable;
  }

  public void setSymbolTable(ModelSymbolTable symbolTable) {
    this.symbolTable = symbolTable;
  }
}
