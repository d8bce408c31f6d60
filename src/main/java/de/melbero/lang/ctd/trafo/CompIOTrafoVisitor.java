package de.melbero.lang.ctd.trafo;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;

import de.melbero.lang.ctd._ast.ASTArcStream;
import de.melbero.lang.ctd._ast.ASTArcStreamAssignment;
import de.melbero.lang.ctd._ast.ASTArcStreamField;
import de.melbero.lang.ctd._ast.ASTArcStreamMatcherField;
import de.melbero.lang.ctd._ast.ASTArcTest;
import de.melbero.lang.ctd._ast.ASTArcTestInput;
import de.melbero.lang.ctd._ast.ASTArcTestSuite;
import de.melbero.lang.ctd._ast.ASTArcVariableField;
import de.melbero.lang.ctd.ets.entries.IOFieldEntry;
import de.melbero.lang.ctd.ets.entries.IOTestEntry;
import de.melbero.lang.ctd.ets.entries.IOTestSuiteEntry;

import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolTableInterface;

import java.util.LinkedList;
import java.util.List;

import mc.ast.ConcreteVisitor;
import mc.umlp.arcd.ets.entries.ArcdTypeReferenceEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

/**
 * A visitor for the CompIOTestDSL. Takes a set of translation units (implementing {@link ITrafo})
 * and applies the to the AST. The transformations are to be provided by {@link #addTransformation}.
 * <p>
 * <b>Requires</b>The Translation units are capable to resolve the entry they &quot;work&quot; on.
 * That means there is a context to identify the particular entry on the ETS. That is done by the
 * scope and the position in the AST of the transformation.
 * 
 */
public class CompIOTrafoVisitor extends ConcreteVisitor {

    private final List<IStreamTrafo> streamTrafos;

    private final List<ArcTestInputTrafo> testInputTrafos;

    private final SymbolTableInterface symtab;

    private final List<ITestSuiteTrafo> testSuiteTrafos;

    private final List<IFieldTrafo> fieldTrafos;

    private final List<IStreamAssignmentTransformation> streamAssignmentTrafos;

    private final List<ITestTrafo> testTrafos;

    /**
     * current component determined by test suite
     */
    private ComponentReferenceEntry currentComponent;

    /**
     * updated by field and assignments
     */
    private ArcdTypeReferenceEntry currentStreamType;

    public CompIOTrafoVisitor(final SymbolTableInterface symtab) {
        Preconditions.checkNotNull(symtab);
        // Each list keeps registration order, and its units run in that order at every matching
        // node.
        this.streamTrafos = new LinkedList<>();
        this.testInputTrafos = new LinkedList<>();
        this.testSuiteTrafos = new LinkedList<>();
        this.fieldTrafos = new LinkedList<>();
        this.streamAssignmentTrafos = new LinkedList<>();
        this.testTrafos = new LinkedList<>();
        this.symtab = symtab;
    }

    /**
     * Adds a transformation unit to the visitor. The unit is registered for every transformation
     * interface it implements; if it implements none of them, it is ignored.
     * 
     * @param trafo the transformation unit to add
     */
    public void addTransformation(final ITrafo trafo) {
        // Separate ifs, not else-if: a unit implementing several interfaces is added to each
        // matching list and runs at each node kind.
        if (trafo instanceof IStreamTrafo) {
            this.streamTrafos.add((IStreamTrafo) trafo);
        }
        if (trafo instanceof ArcTestInputTrafo) {
            this.testInputTrafos.add((ArcTestInputTrafo) trafo);
        }
        if (trafo instanceof ITestSuiteTrafo) {
            this.testSuiteTrafos.add((ITestSuiteTrafo) trafo);
        }

        if (trafo instanceof IFieldTrafo) {
            this.fieldTrafos.add((IFieldTrafo) trafo);
        }
        if (trafo instanceof IStreamAssignmentTransformation) {
            this.streamAssignmentTrafos.add((IStreamAssignmentTransformation) trafo);
        }
        if (trafo instanceof ITestTrafo) {
            this.testTrafos.add((ITestTrafo) trafo);
        }
    }

    /**
     * First the component is determined and fully loaded, then the test suite transformations are
     * applied.
     * 
     * @param node the test suite
     */
    public void visit(ASTArcTestSuite node) {
        // Resolved against the parent node, unlike tests and fields, which resolve against
        // themselves; an unresolvable suite fails the null check.
        final IOTestSuiteEntry suite = (IOTestSuiteEntry) symtab.resolve(node.getName(),
                "TestSuiteEntry", node.get_Parent());
        Preconditions.checkNotNull(suite);
        // Port lookups and test input units read this component; it is not cleared when the suite
        // ends.
        currentComponent = suite.getTestee();
        // we need the current component fully loaded
        try {
            currentComponent.getComponentType().loadFullVersion(symtab.getModelloader(),
                    symtab.getDeserializers());
        }
        catch (EntryLoadingErrorException e) {
            // Rethrows unchecked, so suite units never run on a component whose full version
            // failed to load.
            Throwables.propagate(e);
        }
        for (final ITestSuiteTrafo trafo : testSuiteTrafos) {
            trafo.transform(node, suite);
        }
    }

    public void endVisit(ASTArcTestSuite node) {
        // Resolved again by name and parent so the end hook gets the suite entry without storing
        // it between visits.
        final IOTestSuiteEntry suite = (IOTestSuiteEntry) symtab.resolve(node.getName(),
                "TestSuiteEntry", node.get_Parent());
        for (final ITestSuiteTrafo trafo : testSuiteTrafos) {
            trafo.transformAtEnd(node, suite);
        }
    }

    public void visit(ASTArcTest node) {
        final IOTestEntry test = (IOTestEntry) symtab.resolve(node.getName(), "IOTest", node);
        for (ITestTrafo trafo : testTrafos) {
            trafo.transform(node, test);
        }
    }

    /**
     * Resolves the field, sets the current stream type so streams of the field can be transformed
     * too, then applies the field transformations.
     * 
     * @param field the stream field
     */
    public void visit(ASTArcStreamField field) {
        final IOFieldEntry entry = (IOFieldEntry) symtab.resolve(field.getName(), "IOField", field);
        Preconditions.checkNotNull(entry);
        currentStreamType = entry.getTypeReference();
        for (final IFieldTrafo trafo : fieldTrafos) {
            trafo.transfrom(field, entry);
        }
    }

    public void visit(ASTArcStreamMatcherField field) {
        IOFieldEntry entry = (IOFieldEntry) symtab
                .resolve(field.getName(), "IOField", field);
        Preconditions.checkNotNull(entry);
        currentStreamType = entry.getTypeReference();
        for (final IFieldTrafo trafo : fieldTrafos) {
            trafo.transfrom(field, entry);
        }
    }

    /**
     * Variable fields leave currentStreamType unchanged, so following streams keep the type of the
     * last stream field or matched port.
     */
    public void visit(ASTArcVariableField field) {
        final IOFieldEntry entry = (IOFieldEntry) symtab.resolve(field.getName(), "IOField", field);
        Preconditions.checkNotNull(entry);
        for (final IFieldTrafo trafo : fieldTrafos) {
            trafo.transfrom(field, entry);
        }
    }

    /**
     * Stores the type reference of the assigned port (incoming port first, otherwise outgoing port)
     * and applies the stream assignment transformations.
     * 
     * @param node the stream assignment
     */
    public void visit(final ASTArcStreamAssignment node) {
        final String portName = node.getPortName();

        // Needs currentComponent, so the assignment must lie inside a visited test suite; incoming
        // ports take precedence over outgoing ones with the same name.
        Optional<PortEntry> port = currentComponent.getComponentType().getIncomingPort(portName);
        if (port.isPresent()) {
            currentStreamType = port.get().getTypeReference();
        }
        else { // output port?
            // If no port of either direction matches, currentStreamType keeps its previous value.
            port = currentComponent.getComponentType().getOutgoingPort(portName);
            if (port.isPresent()) {
                currentStreamType = port.get().getTypeReference();
            }
        }
        // Assignment units run even when no port matched.
        for (final IStreamAssignmentTransformation trafo : streamAssignmentTrafos) {
            trafo.transform(node);
        }
    }

    public void visit(final ASTArcStream stream) {
        for (final IStreamTrafo st : streamTrafos) {
            // The type is null until a stream field, matcher field or matched port has been
            // visited.
            st.transform(stream, currentStreamType);
        }
    }

    public void visit(final ASTArcTestInput node) {
        for (final ArcTestInputTrafo trafo : testInputTrafos) {
            // currentComponent is null if no test suite has been visited before this input.
            trafo.transform(node, currentComponent);
        }
    }
}
