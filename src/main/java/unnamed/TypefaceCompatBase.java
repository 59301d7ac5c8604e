/*
 * Serves as the abstract base for typeface creation, whose subclasses build typefaces from
 * font-info arrays, resource files and font family entries, and also holds static helpers. The
 * Compose helpers emit a layout node, compose a text-field cursor handle, and build a remembered
 * VectorPainter by recursively copying a vector tree. substituteFlexibleType and substituteType
 * call each other to enhance a type tree, sharing one index cursor over qualifiers laid out in
 * preorder. Other helpers pack two floats into a long, build JVM signature strings by reflection,
 * cache text layout parameters in LinesConstrainer.last, and parse a version-gated protobuf
 * package fragment.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.Typeface;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class TypefaceCompatBase {

    public static ImageVector fontCache;

    public TypefaceCompatBase() {
        // The map is created but not kept.
        new ConcurrentHashMap<>();
    }

    /**
     * Emits one layout node built from LayoutMeasurePolicy.INSTANCE, the given modifier
     * materialized against this composer, the current composition locals and the compound key
     * hash. startReusableNode must be balanced by the end(true) call at the bottom.
     */
    public static final void applyCompositionFlags(Composer $composer, Modifier style) {
        LayoutMeasurePolicy paint = LayoutMeasurePolicy.INSTANCE;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // Long.hashCode folds the 64-bit key into an int by XOR-ing its two halves, the form
        // passed to SET_COMPOSITE_KEY_HASH.
        int hash = Long.hashCode(composerImpl.compoundKeyHash);
        Modifier onPaintStyle = ModifierUtils.materialize($composer, style);
        CompositionLocalMap local = composerImpl.currentCompositionLocalMap();

        composerImpl.startReusableNode();
        // inserting is true while this node is being composed for the first time, so a node must
        // be created; otherwise the node already in the slot table is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(LayoutNodeConstructor.INSTANCE);
        } else {
            composerImpl.useNode();
        }

        ComposeUtils.set($composer, NodeSetters.SET_MEASURE_POLICY, paint);
        ComposeUtils.set($composer, NodeSetters.SET_COMPOSITION_LOCALS, local);
        ComposeUtils.updateNode($composer);
        ComposeUtils.set($composer, NodeSetters.SET_MODIFIER, onPaintStyle);
        ComposeUtils.set($composer, NodeSetters.SET_COMPOSITE_KEY_HASH, hash);
        composerImpl.end(true);
    }

    /**
     * Default for subclasses that do not support this path: any call throws IllegalStateException,
     * so callers need a subclass that overrides it.
     */
    public Typeface createFromFontInfoWithFallback(
            Context context, List familyEntries, int style) {
        throw new IllegalStateException(
                "createFromFontInfoWithFallback must only be called on API 29+");
    }


    /**
     * Returns a StateHolder constructed with null; each call creates a new instance.
     */
    public static StateHolder createDefaultState() {
        return new StateHolder(null);
    }

    public abstract void setPreloadEnabled(boolean enabled);

    public abstract void setInterceptEnabled(boolean enabled);

    /**
     * Subclasses build a Typeface from the given fonts for the requested style; the base class
     * gives no implementation.
     */
    public abstract Typeface createFromFontInfoArray(
            Context context, FontInfo[] fonts, int style);

    public abstract Typeface createFromResourceFile(
            Context context, Resources resources, int id, String path);

    public abstract Typeface createFromFontFamilyEntry(
            Context context, FontFamilyFilesEntry family, Resources resources, int id);

    /**
     * The int argument is ignored, and unlike the no-argument constructor this one creates no map.
     */
    public TypefaceCompatBase(int i) {}

    /**
     * Composes one selection handle for a text field: it remembers a drag observer and a position
     * provider keyed on the handle side and state, measures the line height at the handle's
     * offset, and passes these to MiscUtils.selectionHandle with a pointer input modifier. The
     * restart scope re-invokes it with the same arguments.
     */
    public static final void composeCursorHandle(
            final boolean isStartHandle,
            final ResolvedTextDirection direction,
            final TextFieldSelectionState state,
            Composer $composer,
            final int $changed) {
        // $dirty gathers three bits per parameter: for each slot the caller left at zero, the
        // composer is asked, and the higher bit (4, 32, 256) is set when the value changed or the
        // lower bit (2, 16, 128) when it did not.
        int $dirty = $changed;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-1344558920);
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(isStartHandle) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(direction.ordinal()) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(state) ? 256 : 128;
        }
        // ($dirty & 147) != 146 is false only when each of the three parameters carries its
        // unchanged bit (2, 16, 128) and bit 0 is clear, for example $dirty = 146; otherwise it is
        // true.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            int isStartHandleBits = $dirty & 14;
            // isStartHandleBits == 4 means isStartHandle was reported changed; that or a changed
            // state invalidates the remembered observer. The non-short-circuit | always calls
            // changed(state), even when the first test is already true.
            boolean observerInvalid = isStartHandleBits == 4 | $composer2.changed(state);
            Object rememberedObserver = $composer2.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // EMPTY marks a slot that has not yet held a value, so a first composition builds the
            // observer.
            if (observerInvalid || rememberedObserver == empty) {
                rememberedObserver = new HandleDragObserver(state, isStartHandle);
                $composer2.updateRememberedValue(rememberedObserver);
            }

            final TextDragObserver startHandleDragObserver = (TextDragObserver) rememberedObserver;
            // The provider is keyed with changedInstance, comparing state by identity rather than
            // by equality as the observer check above does.
            boolean providerInvalid = isStartHandleBits == 4 | $composer2.changedInstance(state);
            Object rememberedProvider = $composer2.rememberedValue();
            if (providerInvalid || rememberedProvider == empty) {
                rememberedProvider = new HandlePositionProvider(state, isStartHandle);
                $composer2.updateRememberedValue(rememberedProvider);
            }

            final OffsetProvider currentDragPosition = (OffsetProvider) rememberedProvider;
            // isLtr holds whether the selection range is reversed, as reported by
            // TextRangeUtils.isReversed.
            final boolean isLtr = TextRangeUtils.isReversed(state.getText().selection);
            // The selection is a packed long with start in the high 32 bits and end in the low 32
            // bits; for a selection from 3 to 7 the start handle uses 3 and the end handle 7.
            int handleOffset = (int) (isStartHandle ? state.getText().selection >> 32 : state.getText().selection & 4294967295L);
            TextLayoutState textLayoutState = state.textLayoutState;
            // lineHeight stays 0 when there is no layout state or result, the offset is negative,
            // the text is empty, or the offset lies past the end of the chosen line.
            float lineHeight = 0.0F;
            if (textLayoutState != null) {
                LayoutResultHolder layoutResult = textLayoutState.getLayoutResult();
                if (layoutResult != null) {
                    TextLayoutResult textLayoutResult = layoutResult.result;
                    if (handleOffset >= 0) {
                        TextLayoutInput layoutInput = textLayoutResult.layoutInput;
                        MultiParagraph multiParagraph = textLayoutResult.multiParagraph;
                        if (layoutInput.text.text.length() != 0) {
                            int line = Math.min(multiParagraph.getLineForOffset(handleOffset),
                                    Math.min(multiParagraph.lineCount - 1, multiParagraph.visibleLineCount - 1));
                            if (handleOffset <= multiParagraph.getLineEnd(line, false)) {
                                multiParagraph.requireLineIndexInRange(line);
                                ArrayList paragraphInfos = multiParagraph.paragraphInfoList;
                                ParagraphInfo boundary = (ParagraphInfo) paragraphInfos.get(
                                        ParagraphUtils.findParagraphByLineIndex(line, paragraphInfos));
                                AndroidParagraph paragraph = boundary.paragraph;
                                int localLine = line - boundary.startLineIndex;
                                lineHeight = paragraph.layout.getLineHeight(localLine);
                            }
                        }
                    }
                }
            }

            // The pointer handler is keyed only on the observer's identity, so a newly remembered
            // observer from above yields a new handler.
            boolean observerChanged = $composer2.changedInstance(startHandleDragObserver);
            Object rememberedHandler = $composer2.rememberedValue();
            if (observerChanged || rememberedHandler == empty) {
                rememberedHandler = new PointerInputLambda(startHandleDragObserver, (byte) 7);
                $composer2.updateRememberedValue(rememberedHandler);
            }

            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            // ($dirty << 3) & 1008 moves the change bits of isStartHandle and direction up one
            // 3-bit slot, into bits 4 to 9, matching their second and third positions in
            // selectionHandle, and drops the state bits.
            MiscUtils.selectionHandle(
                    currentDragPosition,
                    isStartHandle,
                    direction,
                    isLtr,
                    0L,
                    lineHeight,
                    PointerInputModifiers.pointerInput(BaseModifier.INSTANCE,
                            startHandleDragObserver,
                            handler),
                    $composer2,
                    ($dirty << 3) & 1008);
        } else {
            // When skipped, the composer jumps past this group's stored content, leaving the
            // previously emitted handle in place.
            $composer2.skipToGroupEnd();
        }

        RecomposeScope scope = $composer2.endRestartGroup();
        // The restart block captures the original $changed, not $dirty, so recomposing just this
        // scope asks the composer about each parameter again.
        if (scope != null) {
            scope.updateBlock = new ComposableRestartLambda(isStartHandle, direction, state, $changed, (byte) 5);
        }
    }

    /**
     * Packs first into the high 32 bits and second into the low 32 bits by their raw IEEE bits;
     * for (1.0f, 2.0f) the result is 0x3F80000040000000.
     */
    public static final long packFloatPair(float first, float second) {
        long bits = Float.floatToRawIntBits(first);
        int marker = PackedOffsets.marker;
        bits <<= 32;
        // The mask stops second's bits from sign-extending: -1.0f has bits 0xBF800000, which
        // widened to a long without the mask would set the whole high half and overwrite first.
        return bits | (long) Float.floatToRawIntBits(second) & 4294967295L;
    }

    /**
     * Rebuilds a mutable component tree from an immutable VectorGroup: each VectorPath child
     * becomes a PathComponent and each VectorGroup child a GroupComponent filled in recursively,
     * inserted into the target at the child's own index. Children of other kinds are not copied.
     */
    public static final void copyVectorGroup(GroupComponent $this$copyVectorGroup, VectorGroup source) {
        ArrayList children = source.children;

        int count = children.size();
        for (int index = 0; index < count; index++) {
            VectorNode node = (VectorNode) children.get(index);
            if (node instanceof VectorPath) {
                PathComponent pathBuilder = new PathComponent();
                VectorPath pathGroup = (VectorPath) node;
                // Every property write is followed by invalidate(); stroke writes also set
                // isStrokeDirty and trim writes set isTrimPathDirty.
                pathBuilder.pathData = pathGroup.pathData;
                pathBuilder.isPathDirty = true;
                pathBuilder.invalidate();
                int fillType = pathGroup.pathFillType;
                // pathFillType 1 selects EVEN_ODD; any other value falls back to WINDING.
                pathBuilder.path.internalPath.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                pathBuilder.invalidate();
                pathBuilder.invalidate();
                pathBuilder.fill = pathGroup.fill;
                pathBuilder.invalidate();
                pathBuilder.fillAlpha = pathGroup.fillAlpha;
                pathBuilder.invalidate();
                pathBuilder.stroke = pathGroup.stroke;
                pathBuilder.invalidate();
                pathBuilder.strokeAlpha = pathGroup.strokeAlpha;
                pathBuilder.invalidate();
                pathBuilder.strokeLineWidth = pathGroup.strokeLineWidth;
                pathBuilder.isStrokeDirty = true;
                pathBuilder.invalidate();
                pathBuilder.strokeLineCap = pathGroup.strokeLineCap;
                pathBuilder.isStrokeDirty = true;
                pathBuilder.invalidate();
                pathBuilder.strokeLineJoin = pathGroup.strokeLineJoin;
                pathBuilder.isStrokeDirty = true;
                pathBuilder.invalidate();
                pathBuilder.strokeLineMiter = pathGroup.strokeLineMiter;
                pathBuilder.isStrokeDirty = true;
                pathBuilder.invalidate();
                pathBuilder.trimPathStart = pathGroup.trimPathStart;
                pathBuilder.isTrimPathDirty = true;
                pathBuilder.invalidate();
                pathBuilder.trimPathEnd = pathGroup.trimPathEnd;
                pathBuilder.isTrimPathDirty = true;
                pathBuilder.invalidate();
                pathBuilder.trimPathOffset = pathGroup.trimPathOffset;
                pathBuilder.isTrimPathDirty = true;
                pathBuilder.invalidate();
                $this$copyVectorGroup.insertAt(index, pathBuilder);
            } else if (node instanceof VectorGroup) {
                GroupComponent group = new GroupComponent();
                VectorGroup sourceGroup = (VectorGroup) node;
                group.name = sourceGroup.name;
                group.invalidate();
                group.rotation = sourceGroup.rotation;
                // Each transform property sets isMatrixDirty, and the clip path sets
                // isClipPathDirty, alongside its invalidate().
                group.isMatrixDirty = true;
                group.invalidate();
                group.scaleX = sourceGroup.scaleX;
                group.isMatrixDirty = true;
                group.invalidate();
                group.scaleY = sourceGroup.scaleY;
                group.isMatrixDirty = true;
                group.invalidate();
                group.translationX = sourceGroup.translationX;
                group.isMatrixDirty = true;
                group.invalidate();
                group.translationY = sourceGroup.translationY;
                group.isMatrixDirty = true;
                group.invalidate();
                group.pivotX = sourceGroup.pivotX;
                group.isMatrixDirty = true;
                group.invalidate();
                group.pivotY = sourceGroup.pivotY;
                group.isMatrixDirty = true;
                group.invalidate();
                group.clipPathData = sourceGroup.clipPathData;
                group.isClipPathDirty = true;
                group.invalidate();
                // The child group is filled recursively before it is inserted into its parent, so
                // the copied nesting follows the source tree level by level.
                copyVectorGroup(group, sourceGroup);
                $this$copyVectorGroup.insertAt(index, group);
            }
        }
    }

    /**
     * Maps each declared type parameter of inheritedClass, by position, to a projection of the
     * default type of the override class's parameter at the same position; for inherited <T, U>
     * and override <A, B> the map is T to A and U to B, wrapped as a TypeSubstitution.
     */
    public static final TypeSubstitution combineMembers(ClassWithTypeParameters inheritedClass, ClassWithTypeParameters overrideClass) {
        inheritedClass.getDeclaredTypeParameters().size();
        overrideClass.getDeclaredTypeParameters().size();
        Iterable inheritedParameters = inheritedClass.getDeclaredTypeParameters();
        ArrayList typeConstructors = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(inheritedParameters, 10));
        for (TypeParameter parameter : (Iterable<TypeParameter>) inheritedParameters) {
            typeConstructors.add(parameter.getTypeConstructor());
        }

        Iterable overrideParameters = overrideClass.getDeclaredTypeParameters();
        ArrayList projections = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(overrideParameters, 10));
        for (TypeParameter parameter : (Iterable<TypeParameter>) overrideParameters) {
            SimpleType defaultType = parameter.getDefaultType();
            projections.add(new TypeProjectionImpl(defaultType));
        }

        Map map = MapUtils.toMap(IterableUtils.zip(typeConstructors, projections));

        return new TypeSubstitution(map, (byte) 1);
    }

    /**
     * Enhances one type and its arguments from qualifiers indexed in preorder: index names this
     * type, its arguments take the following indices, and each argument consumes as many as its
     * own subtree. The result holds the new type, or null if nothing changed, plus the number of
     * indices used; for List<Map<K, V>> the root uses 4.
     */
    public static final EnhancementResult substituteType(
            final UnwrappedType type,
            final IndexedQualifiers arguments,
            final int index,
            TypeComponentPosition position,
            final boolean makeUnknownForInflexible) {
        TypeComponentPosition inflexible = TypeComponentPosition.INFLEXIBLE;
        // An inflexible type without arguments gets no mapping, nullability or argument change, so
        // it takes one index and reports no change.
        if (position == inflexible && type.getArguments().isEmpty()) {
            return new EnhancementResult(null, 1, (byte) 2);
        }

        ClassifierDescriptor substitutedClassDescriptor = type.getDeclarationDescriptor();
        // If neither the declaration nor the fallback descriptor exists, the type is left as is
        // and counted as a single index, even if it has arguments.
        if (substitutedClassDescriptor == null) {
            substitutedClassDescriptor = type.getFallbackDescriptor();
            if (substitutedClassDescriptor == null) {
                return new EnhancementResult(null, 1, (byte) 2);
            }
        }

        // qualifiers is read for inflexible positions too, because its definitelyNotNull flag is
        // still applied when the new type is built.
        TypeQualifiers qualifiers = (TypeQualifiers) arguments.invoke(index);
        ClassType mappedClass;
        // Mutability changes only at flexible bounds: READ_ONLY turns a mutable collection class
        // at the lower bound into its read-only form, and MUTABLE turns a non-mutable class at the
        // upper bound into its mutable form; otherwise mappedClass stays null.
        if (position != inflexible && substitutedClassDescriptor instanceof ClassType) {
            MutabilityQualifier mutability = qualifiers.mutability;
            if (mutability == MutabilityQualifier.READ_ONLY && position == TypeComponentPosition.FLEXIBLE_LOWER
                    && substitutedClassDescriptor instanceof MutableCollectionClass) {
                mappedClass = ((MutableCollectionClass) substitutedClassDescriptor).toReadOnly();
            } else if (mutability == MutabilityQualifier.MUTABLE && position == TypeComponentPosition.FLEXIBLE_UPPER
                    && !(substitutedClassDescriptor instanceof MutableCollectionClass)) {
                mappedClass = CollectionMapper.toMutable((ClassType) substitutedClassDescriptor);
            } else {
                mappedClass = null;
            }
        } else {
            mappedClass = null;
        }

        Boolean makeNullable;
        // Nullability comes from the qualifier only at non-inflexible positions: NULLABLE gives
        // true, NOT_NULL false, and any other value or none gives null, meaning the type keeps its
        // own nullability.
        if (position != inflexible) {
            NullabilityQualifier nullability = qualifiers.nullability;
            if (nullability == null) {
                makeNullable = null;
            } else {
                switch (nullability) {
                    case NULLABLE:
                        makeNullable = Boolean.TRUE;
                        break;
                    case NOT_NULL:
                        makeNullable = Boolean.FALSE;
                        break;
                    default:
                        makeNullable = null;
                }
            }
        } else {
            makeNullable = null;
        }

        final ClassifierDescriptor classifierDecision =
                mappedClass == null ? substitutedClassDescriptor : mappedClass;

        // index2 walks the argument subtrees, starting just after this type's own index.
        int index2 = index + 1;
        final Iterable arguments2 = type.getArguments();
        ArrayList newArguments = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(arguments2, 10));
        for (TypeProjection typeArgument : (Iterable<TypeProjection>) arguments2) {
            TypeProjection projectionSubstitution = TypeProjection.STAR;
            EnhancementResult argumentResult;
            // A non-star argument is enhanced recursively; a star projection is enhanced only when
            // its qualifier is FORCE_FLEXIBILITY, and otherwise takes one index unchanged.
            if (!Intrinsics.areEqual(typeArgument, projectionSubstitution)) {
                KotlinType argumentType = typeArgument.type;
                argumentResult = substituteFlexibleType((UnwrappedType) argumentType, arguments, index2);
            } else if (((TypeQualifiers) arguments.invoke(index2)).nullability == NullabilityQualifier.FORCE_FLEXIBILITY) {
                UnwrappedType argumentType = (UnwrappedType) typeArgument.type;
                UnwrappedType lowerBound = argumentType.getLowerBound();
                UnwrappedType lower = (lowerBound == null ? argumentType : lowerBound).makeNullableAsSpecified(false);
                UnwrappedType upperBound = argumentType.getUpperBound();
                if (upperBound == null) {
                    upperBound = argumentType;
                }
                UnwrappedType upper = upperBound.makeNullableAsSpecified(true);
                if (!lower.equals(upper)) {
                    lower = new FlexibleType(lower, upper, false, null);
                }
                argumentResult = new EnhancementResult(lower, 1, (byte) 2);
            } else {
                argumentResult = new EnhancementResult(null, 1, (byte) 2);
            }

            int subtreeSize = argumentResult.subtreeSize;
            UnwrappedType replacementType = (UnwrappedType) argumentResult.type;
            index2 += subtreeSize;
            // Each new entry is a projection of the enhanced type, a plain copy when the class was
            // remapped, or null meaning keep the original; a star under a remapped class stays
            // STAR.
            if (replacementType != null) {
                projectionSubstitution = new TypeProjection(replacementType, typeArgument.variance);
            } else if (mappedClass != null && !Intrinsics.areEqual(typeArgument, projectionSubstitution)) {
                projectionSubstitution = new TypeProjection(typeArgument.type, typeArgument.variance);
            } else if (mappedClass == null) {
                projectionSubstitution = null;
            }
            newArguments.add(projectionSubstitution);
        }

        // size counts this type's own index plus every index consumed by its arguments.
        int size = index2 - index;
        // With no class change, no nullability change and no replaced argument nothing differs, so
        // null is returned, still with size so the caller's cursor advances past this subtree.
        if (mappedClass == null && makeNullable == null) {
            boolean anyReplaced = false;
            for (TypeProjection projection : (ArrayList<TypeProjection>) newArguments) {
                if (projection != null) {
                    anyReplaced = true;
                    break;
                }
            }
            if (!anyReplaced) {
                return new EnhancementResult(null, size, (byte) 2);
            }
        }

        Iterable originalArguments = type.getArguments();
        Iterator substitutedIterator = newArguments.iterator();
        Iterator originalIterator = originalArguments.iterator();
        int mergedCount = Math.min(CollectionUtils.collectionSizeOrDefault(newArguments, 10),
                CollectionUtils.collectionSizeOrDefault(originalArguments, 10));
        ArrayList mergedArguments = new ArrayList<>(mergedCount);
        // Arguments are merged pairwise: a null entry keeps the original projection and any other
        // entry replaces it.
        while (substitutedIterator.hasNext() && originalIterator.hasNext()) {
            Object substituted = substitutedIterator.next();
            TypeProjection original = (TypeProjection) originalIterator.next();
            TypeProjection replacement = (TypeProjection) substituted;
            if (replacement != null) {
                original = replacement;
            }
            mergedArguments.add(original);
        }

        // Nullability comes from the qualifier when given, else from the type; definitelyNotNull
        // holds if either the type or the qualifier says so.
        boolean nullable = makeNullable != null ? makeNullable.booleanValue() : type.isMarkedNullable();
        TypeAttributes attributes = type.getAttributes();
        KotlinType originalType = type.getOriginalType();
        boolean definitelyNotNull = type.isDefinitelyNotNull() || qualifiers.definitelyNotNull;
        boolean errorType = type.isErrorType();
        boolean stubType = type.isStubType();
        // The mutable-collection class is passed along only when the mapped class is one.
        MutableCollectionClass mutableClass = mappedClass instanceof MutableCollectionClass ? (MutableCollectionClass) mappedClass : null;
        SimpleTypeImpl enhancedType = new SimpleTypeImpl(classifierDecision, mergedArguments, nullable, attributes,
                originalType, definitelyNotNull, errorType, stubType, mutableClass, null);
        return new EnhancementResult(enhancedType, size, (byte) 2);
    }

    /**
     * Enhances a type that may be flexible: when both bounds exist, the lower bound is enhanced as
     * FLEXIBLE_LOWER and the upper as FLEXIBLE_UPPER from the same index, so both bounds read the
     * same qualifiers; otherwise the type is handled as INFLEXIBLE.
     */
    public static final EnhancementResult substituteFlexibleType(
            UnwrappedType type, IndexedQualifiers arguments, final int index) {
        UnwrappedType flexibility = type.getLowerBound();
        UnwrappedType upperbounds = type.getUpperBound();
        EnhancementResult cleanupSubstitutionValue;
        if ((flexibility != null) && (upperbounds != null)) {
            EnhancementResult lowerSubstitution = substituteType(flexibility, arguments, index,
                    TypeComponentPosition.FLEXIBLE_LOWER, type.isRaw());

            UnwrappedType upperResult = (UnwrappedType) substituteType(upperbounds, arguments, index,
                    TypeComponentPosition.FLEXIBLE_UPPER, type.isRaw()).type;

            UnwrappedType lowerResult = (UnwrappedType) lowerSubstitution.type;
            UnwrappedType enhancedType = null;
            // Unchanged bounds are kept as they were; equal results collapse to that single type,
            // and if neither bound changed the result stays null.
            if (lowerResult != null || upperResult != null) {
                if (lowerResult != null) {
                    flexibility = lowerResult;
                }
                if (upperResult != null) {
                    upperbounds = upperResult;
                }
                boolean raw = type.isRaw();
                enhancedType = flexibility.equals(upperbounds) ?
                        flexibility :
                        new FlexibleType(flexibility, upperbounds, raw, null);
            }

            // Only the lower bound's subtree size is reported; the upper bound's size is not used.
            cleanupSubstitutionValue =
                    new EnhancementResult(enhancedType, lowerSubstitution.subtreeSize, (byte) 2);

        } else {

            cleanupSubstitutionValue = substituteType(type, arguments, index, TypeComponentPosition.INFLEXIBLE, false);

        }
        return cleanupSubstitutionValue;
    }

    /**
     * Returns the caller's cached LinesConstrainer if it still matches, else LinesConstrainer.last
     * if that matches, else a new one stored as last. A match needs the same LayoutDirection in
     * fontStyle, an equal resolved text style, the same density value and the identical resolver
     * object.
     */
    public static LinesConstrainer obtainCachedParams(
            LinesConstrainer currentCachedParams,
            LayoutDirection fontStyle,
            TextStyle fontFamily,
            Density density,
            FontResolver resolveAsTypeface) {
        if (currentCachedParams != null
                && fontStyle == currentCachedParams.layoutDirection
                && ComposeUtils.resolveDefaults(fontFamily, fontStyle).equals(currentCachedParams.inputTextStyle)
                && density.getDensity() == currentCachedParams.density.density
                && resolveAsTypeface == currentCachedParams.fontFamilyResolver
        ) {
            return currentCachedParams;
        }

        LinesConstrainer last = LinesConstrainer.last;
        if (last != null
                && fontStyle == last.layoutDirection
                && ComposeUtils.resolveDefaults(fontFamily, fontStyle).equals(last.inputTextStyle)
                && density.getDensity() == last.density.density
                && resolveAsTypeface == last.fontFamilyResolver
        ) {
            return last;
        }

        // The density is copied into a new DensityImpl from its current density and font scale, so
        // the entry keeps those values rather than the caller's Density object.
        TextStyle fastCache = ComposeUtils.resolveDefaults(fontFamily, fontStyle);
        DensityImpl fastDensity = new DensityImpl(density.getDensity(), density.getFontScale());
        last = new LinesConstrainer(fontStyle, fastCache, fastDensity, resolveAsTypeface);
        // Every new entry replaces LinesConstrainer.last, so only the most recently built
        // parameters are kept there.
        LinesConstrainer.last = last;
        return last;
    }

    /**
     * Returns the shape's measured value for the given target, measurer, rectangle and
     * tangentConstraint, minus layoutDirection; a measure of 10 with layoutDirection 2 gives 8.
     */
    public static final float measureWithModifier(
            MeasuredShape $this$measureWithModifier,
            AccessibleTarget accessible,
            Measurer measurer,
            Rect constraints,
            final float tangentConstraint,
            final float layoutDirection) {
        if ($this$measureWithModifier instanceof MeasuredShape) {
            return ((MeasuredShape) $this$measureWithModifier).measure(accessible, measurer, constraints, tangentConstraint) - layoutDirection;
        }
        ErrorUtils.noWhenBranchMatched();
        return 0.0F;
    }

    /**
     * Builds a constructor signature: each parameter type is converted by
     * DescriptorLambdas.CONSTRUCTOR_PARAMETER and the results are joined with no separator and
     * wrapped in "<init>(" and ")V".
     */
    public static final String getModifiedUtf8Name(Constructor $this$constructorSignature) {
        Class[] parameterTypes = $this$constructorSignature.getParameterTypes();
        return ArrayUtils.joinToString(parameterTypes, "", "<init>(", ")V", DescriptorLambdas.CONSTRUCTOR_PARAMETER, 24);
    }

    /**
     * Builds a getter-style signature for a field: the accessor name from JvmNameUtils, then "()",
     * then the descriptor of the field's type.
     */
    public static final String getFieldSignature(Field $this$fieldSignature) {
        String name = $this$fieldSignature.getName();
        String accessorName = JvmNameUtils.toAccessorName(name);
        StringBuilder builder = new StringBuilder(accessorName).append("()");
        Class type = $this$fieldSignature.getType();
        return builder.append(ReflectClassUtils.getDesc(type)).toString();
    }

    /**
     * Builds a method signature from the name, the parameter descriptors joined inside
     * parentheses, and then the return type's descriptor.
     */
    public static final String getModifiedUtf8Name(Method $this$methodSignature) {
        String methodName = $this$methodSignature.getName();
        Class[] parameterTypes = $this$methodSignature.getParameterTypes();
        String parameters = ArrayUtils.joinToString(parameterTypes, "", "(", ")", DescriptorLambdas.METHOD_PARAMETER, 24);
        Class returnType = $this$methodSignature.getReturnType();
        return methodName + parameters + ReflectClassUtils.getDesc(returnType);
    }

    /**
     * Checks whether the handle's current position lies inside the root bounds of the text layout
     * node, inclusive on every edge; the position has x in the high 32 bits and y in the low 32.
     * Returns false when the layout state or its coordinates are missing.
     */
    public static final boolean isPointInBounds(TextFieldSelectionState info, boolean isStart) {
        TextLayoutState layoutState = info.textLayoutState;
        if (layoutState != null) {
            LayoutCoordinates coordinates = layoutState.getTextLayoutNodeCoordinates();
            if (coordinates != null) {
                Rect bounds = LayoutCoordinatesUtils.boundsInRoot(coordinates);
                long position = info.getHandlePosition(isStart);
                float left = bounds.left;
                float right = bounds.right;
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= right) {
                    float top = bounds.top;
                    float bottom = bounds.bottom;
                    float y = Float.intBitsToFloat((int) (position & 4294967295L));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Runs the builder lambda on a fresh OptionsBuilder and turns its fields into a BuiltOptions.
     * When a pop-up-to class is set, the id comes from hashing that class's serializer and the
     * class is also stored on the result; otherwise the numeric popUpToId is used as is.
     */
    public static final BuiltOptions buildFontStyle(Function1 builder) {
        OptionsBuilder builderScope = new OptionsBuilder();
        builder.invoke(builderScope);
        boolean singleTop = builderScope.singleTop;
        boolean restoreState = builderScope.restoreState;
        ClassType popUpToClass = builderScope.popUpToClass;
        OptionsBuilderState state = builderScope.builder;
        boolean saveState;
        boolean inclusive;
        int popUpToId;
        if (popUpToClass != null) {
            inclusive = builderScope.inclusive;
            saveState = builderScope.saveState;
            // The class is copied into the builder state so the check on state.popUpToClass below
            // takes the class path; that check also succeeds when the builder's state already held
            // a class.
            state.popUpToClass = popUpToClass;
            // This -1 is not carried forward on the class path, since the branch below passes the
            // route id instead.
            popUpToId = -1;
        } else {
            popUpToId = builderScope.popUpToId;
            inclusive = builderScope.inclusive;
            saveState = builderScope.saveState;
        }

        ClassType targetClass = (ClassType) state.popUpToClass;
        int enterAnim = state.enterAnim;
        if (targetClass != null) {
            int exitAnim = state.exitAnim;
            int routeId = HashUtils.generateHashCode(SerializerUtils.serializer(targetClass));
            BuiltOptions options = new BuiltOptions(singleTop, restoreState, routeId, inclusive, saveState, enterAnim, exitAnim);
            options.popUpToClass = targetClass;
            return options;
        }
        int exitAnim = state.exitAnim;
        return new BuiltOptions(singleTop, restoreState, popUpToId, inclusive, saveState, enterAnim, exitAnim);
    }

    /**
     * Adds an element wrapping the handler after the modifiers already in the chain.
     */
    public static Modifier appendPointerHandler(Modifier $this$appendPointerHandler, InputHandler pointerHandler) {
        return $this$appendPointerHandler.then(new InputHandlerElement(pointerHandler));
    }

    /**
     * Reads a binary version from the stream and, when it is compatible, parses the rest as a
     * PackageFragment protobuf message; an incompatible version yields a ParsedPackage with a null
     * fragment but the version still recorded. The stream is closed on both success and failure.
     */
    public static final ParsedPackage parseFontFile(InputStream inputStream) {
        try {
            ParsedPackage result;
            try {
                BinaryVersion version = VersionReader.readBinaryVersion(inputStream);
                BinaryVersion expected = BuiltinsBinaryVersion.INSTANCE;
                int minor = version.minor;
                int expectedMinor = expected.minor;
                int major = version.major;
                int expectedMajor = expected.major;
                PackageFragment fragment;
                // With expected 1.4, versions 1.0 to 1.4 pass and 1.5 or 2.0 fail; a major of 0
                // must match exactly, so with expected 0.3 only 0.3 passes.
                if (major == 0 ? expectedMajor == 0 && minor == expectedMinor : major == expectedMajor && minor <= expectedMinor) {
                    ExtensionRegistry registry = RegistryFactory.newRegistry(BuiltinsProtocol.EXTENSIONS);
                    MessageParser parser = PackageFragment.PARSER;
                    CodedInput input = new CodedInput(inputStream);
                    // The message is parsed partially and then checked: the last tag must be 0,
                    // meaning input ended cleanly, and the message must be initialized; either
                    // failure throws InvalidProtocolBufferException carrying the partial message.
                    MessageLite message = (MessageLite) parser.parsePartialFrom(input, registry);
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        input.checkLastTagWas(0);
                    } catch (InvalidProtocolBufferException exception) {
                        exception.unfinishedMessage = message;
                        throw exception;
                    }
                    if (!message.isInitialized()) {
                        Throwable uninitialized = new UninitializedMessageException();
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(uninitialized.getMessage());
                        exception.unfinishedMessage = message;
                        throw exception;
                    }
                    fragment = (PackageFragment) message;
                } else {
                    fragment = null;
                }
                result = new ParsedPackage(fragment, version);
            } catch (Throwable e) {
                // On any failure the stream is handed to closeFinally together with the failure,
                // then the same throwable propagates.
                try {
                    throw e;
                } finally {
                    MiscUtils.closeFinally(inputStream, e);
                }
            }
            // The success path closes the stream itself; an IOException from close also reaches
            // the outer catch.
            inputStream.close();
            return result;
        } catch (Throwable thrown) {
            // Checked throwables leave unchanged and unwrapped through rethrowUnchecked, which
            // always throws, so nothing is ever returned here.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns a VectorPainter remembered in the composition, rebuilt only when the vector's genId
     * or the local density changes. Building copies the vector tree into a new GroupComponent,
     * converts the default size to pixels, and sets size, mirroring, tint filter, viewport and
     * name on the painter.
     */
    public static final VectorPainter buildDrawingNode(final ImageVector vectorSnapshot, Composer $composer) {
        CompositionLocalKey localDensity = CompositionLocals.LOCAL_DENSITY;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        Density requiredDensity = (Density) composerImpl.consume(localDensity);
        float genId = vectorSnapshot.genId;
        float densityValue = requiredDensity.getDensity();
        long genIdBits = Float.floatToRawIntBits(genId);
        // genId and density are packed into one long, genId high and density low, so a single
        // changed check covers both.
        boolean invalid = composerImpl.changed(Float.floatToRawIntBits(densityValue) & 4294967295L | genIdBits << 32);
        Object remembered = composerImpl.rememberedValue();
        if (invalid || remembered == ComposerCompanion.EMPTY) {
            GroupComponent vectorGroup = new GroupComponent();
            copyVectorGroup(vectorGroup, vectorSnapshot.root);
            float defaultWidth = vectorSnapshot.defaultWidth;
            float defaultHeight = vectorSnapshot.defaultHeight;
            // The default size goes from dp to pixels; at density 2.0 a 24 by 24 vector becomes 48
            // by 48.
            float x = requiredDensity.toPx(defaultWidth);
            float y = requiredDensity.toPx(defaultHeight);
            long localVectorSize = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
            float viewportWidth = vectorSnapshot.viewportWidth;
            float viewportHeight = vectorSnapshot.viewportHeight;
            // A NaN viewport dimension falls back, per axis, to the pixel size computed above.
            float width = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (localVectorSize >> 32)) : viewportWidth;
            float height = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (localVectorSize & 4294967295L)) : viewportHeight;
            long viewportSize = (long) Float.floatToRawIntBits(width) << 32 | 4294967295L & Float.floatToRawIntBits(height);
            VectorPainter painter = new VectorPainter(vectorGroup);
            String name = vectorSnapshot.name;
            long tintColor = vectorSnapshot.tintColor;
            int tintBlendMode = vectorSnapshot.tintBlendMode;
            // No color filter is set when tintColor equals 16L.
            BlendColorFilter colorFilter = tintColor != 16L ? new BlendColorFilter(tintBlendMode, tintColor) : null;
            boolean allowCachedBitmap = vectorSnapshot.autoMirror;
            PackedSize size = new PackedSize(localVectorSize);
            painter.size.setValue(size);
            painter.autoMirror.setValue(allowCachedBitmap);
            VectorComponent bitmapState = painter.vector;
            bitmapState.intrinsicColorFilter.setValue(colorFilter);
            bitmapState.viewportSize.setValue(new PackedSize(viewportSize));
            bitmapState.name = name;
            composerImpl.updateRememberedValue(painter);
            remembered = painter;
        }

        return (VectorPainter) remembered;
    }

    // Lets a checked throwable pass through a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
