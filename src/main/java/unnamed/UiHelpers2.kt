/*
 * An abstract base reports a display name and uses a view's vertical translation as its end
 * offset. Its companion gathers unrelated static helpers: reflection lookups, Long values packing
 * two 32-bit halves (start or x high, end or y low), lenient "%s" formatting, list-to-text blocks,
 * RecyclerView setup, reflective WebView factory loading and typeface weight adjustment. It also
 * holds two Compose functions that follow the composer's restart-group protocol, a loop that
 * closes writer groups, and a cache lookup. The helpers share no state. The only order they impose
 * is inside each method.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.banner.FbBannerKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.PlacementId
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import coil3.size.Scale
import java.lang.reflect.Field
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.logging.Level
import java.util.logging.Logger

abstract class UiHelpers2 : ViewOffsetProvider {

    abstract fun getDisplayName(): String

    /**
     * The parent is ignored; the offset is always the view's current translationY.
     */
    override fun computeEndOffset(view: View, parentView: ViewGroup): Float = view.translationY


    companion object {

        /**
         * Returns null when ReflectionLookup.asPropertyImpl gives null. Otherwise it returns the
         * value held in Y, cast to Field.
         */
        fun getJavaField(property: DrawableArray): Field? =
            ReflectionLookup.asPropertyImpl(property)?.let { it.Y.value as Field? }

        /**
         * The safe cast yields null when the lookup fails or the resolved member is a constructor
         * or field rather than a Method.
         */
        fun getJavaMethod(function: CallableRef): Method? =
            (ReflectionLookup.asCallableImpl(function)?.i()?.member as? Method)

        fun callFunction(getter: ZeroArgFunction, property: DrawableArray): Any? = getter.invoke()

        fun pointerIdToString(value: Long): String = "PointerId(value=$value)"

        // Maps the top-left and bottom-right corners of the bounds through the coordinates.
        fun transformBounds(coordinates: CursorHandleState): BoundsRect {
            val bounds = BoundsUtils.boundsOf(coordinates, true)
            val topLeft = coordinates.mapOffset(bounds.topLeft())
            val right = bounds.right
            val bottom = bounds.bottom
            // The bottom-right corner is packed the same way as the offsets: right in the high 32
            // bits and bottom in the low 32 bits. For example, right 10f and bottom 20f give (bits
            // of 10f shl 32) or bits of 20f.
            val bottomRight = coordinates.mapOffset((bottom.toRawBits().toLong() and 0xffffffffL) or (right.toRawBits().toLong() shl 32))

            // Each mapped corner is unpacked, high half as x and low half as y, so the result is
            // left, top, right, bottom in the coordinates' target space.
            return BoundsRect(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits((topLeft and 0xffffffffL).toInt()), Float.fromBits((bottomRight shr 32).toInt()), Float.fromBits((bottomRight and 0xffffffffL).toInt()))
        }

        fun isSameValue(first: Long, second: Long): Boolean {
            return first == second
        }

        // True when text equals expected, or is expected wrapped in one balanced pair of parentheses.
        fun matchesMethodDescriptor(text: String, expected: String): Boolean {
            if (text == expected) {
                return true
            }
            if (text.isNotEmpty()) {
                var len = 0
                var isClosing = 0
                // isClosing counts the characters already visited, so isClosing == 0 means the
                // first character, which must be '('. The variable len tracks parenthesis depth.
                for (len2 in text.indices) {
                    val char = text[len2]
                    val newLen = isClosing + 1
                    if (isClosing == 0 && char != '(') return false
                    if (char == '(') {
                        len++
                    } else if (char == ')' && --len == 0 && isClosing != text.length - 1) {
                        return false
                    }
                    isClosing = newLen
                }
                // Only balanced text gets here. "( foo )" with expected "foo" strips the outer
                // pair, trims, and matches. "((a)" ends at depth 1 and returns false.
                if (len == 0) {
                    return text.substring(1, text.length - 1).trim().toString() == expected
                }
            }
            return false
        }

        fun getResourceNameOrId(context: Context, resId: Int): String {
            // 16777215 is 0xFFFFFF, so such ids have a zero top byte, which is where Android
            // resource ids keep the package. Those ids are printed as decimal numbers without a
            // lookup.
            if (resId <= 16777215) {
                return resId.toString()
            }
            val resourceName: String = try {
                context.resources.getResourceName(resId)
            } catch (e: Resources.NotFoundException) {
                resId.toString()
            }
            return resourceName
        }

        // Packs start into the high 32 bits and end into the low 32 bits.
        fun packRange(start: Int, end: Int): Long {
            // Negative bounds are reported through Preconditions2.failRequire with both values in
            // the message.
            if (start < 0 || end < 0) {
                Preconditions2.failRequire("start and end cannot be negative. [start: $start, end: $end]")
            }
            // The mask keeps end within the low half. For example, packRange(2, 5) gives
            // 0x0000000200000005.
            val packed = end.toLong() and 0xffffffffL or (start.toLong() shl 32)
            val unsetIndex = TextRange.UNSET_INDEX
            return packed
        }

        // Helper method for lenient formatting.
        fun formatTemplate(template: String, vararg args: Any?): String {
            // The vararg array is overwritten in place: every argument becomes its string form
            // before the template is scanned.
            val strings = args as Array<Any?>
            var i = 0
            while (i < strings.size) {
                val obj = strings[i]
                val s: String
                if (obj == null) {
                    s = "null"
                } else {
                    // If toString throws, the argument becomes "<ClassName@hexIdentityHash threw
                    // ExceptionClassName>" and a warning is logged with the exception. For a null
                    // argument the text "null" is used.
                    s = try {
                        obj.toString()
                    } catch (e: Exception) {
                        val cls = obj.javaClass
                        val hexHash = Integer.toHexString(System.identityHashCode(obj))
                        val name = cls.name
                        val length = name.length
                        val description = StringBuilder(length + 1)
                        description.append(name)
                        description.append("@")
                        description.append(hexHash)
                        Logger.getLogger("com.google.common.base.Strings").logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for $description",
                            e
                        )
                        val exceptionName = e.javaClass.name
                        // The extra 9 covers '<', " threw " (7 characters) and '>'.
                        val replacement = StringBuilder(exceptionName.length + length + 9)
                        replacement.append(Typography.less)
                        replacement.append(description)
                        replacement.append(" threw ")
                        replacement.append(exceptionName)
                        replacement.append(Typography.greater)
                        replacement.toString()
                    }
                }
                strings[i] = s
                i++
            }
            // The capacity is only an estimate of 16 characters per argument. The builder grows if
            // needed.
            val builder = StringBuilder(template.length + strings.size * 16)
            var argIndex = 0
            var templateStart = 0
            // Each "%s" found, left to right, takes the next argument. The loop stops when the
            // arguments run out or no further "%s" exists.
            while (argIndex < strings.size) {
                val indexOf = template.indexOf("%s", templateStart)
                if (indexOf == -1) {
                    break
                }
                builder.append(template, templateStart, indexOf)
                builder.append(strings[argIndex])
                templateStart = indexOf + 2
                argIndex++
            }
            // The rest of the template is copied unchanged, so any "%s" left over stays literal.
            builder.append(template, templateStart, template.length)
            // Arguments without a placeholder are appended in brackets. For example,
            // formatTemplate("a %s b", 1, 2) gives "a 1 b [2]".
            if (argIndex < strings.size) {
                builder.append(" [")
                builder.append(strings[argIndex])
                var rest = argIndex + 1
                while (rest < strings.size) {
                    builder.append(", ")
                    builder.append(strings[rest])
                    rest++
                }
                builder.append(']')
            }
            return builder.toString()
        }

        fun formatListBlock(collection: Collection<*>): String {
            // A non-empty collection becomes its items separated by ",\n" between leading and
            // trailing newlines, passed through TextFormatting.indentLines, then followed by "},".
            // An empty one gives just " }".
            if (collection.isNotEmpty()) {
                return TextFormatting.indentLines(collection.joinToString(",\n", "\n", "\n")).plus("},")
            }
            return " }"
        }

        fun joinWithCommas(collection: Collection<*>): String {
            // The items are joined with a bare "," (no newlines), and the closing " }" is passed
            // through indentLines separately.
            return TextFormatting.indentLines(collection.joinToString(",")).plus(TextFormatting.indentLines(" }"))
        }

        fun joinBlock(collection: Collection<*>): String {
            // This matches joinWithCommas except that the closing text is "},".
            return TextFormatting.indentLines(collection.joinToString(",")).plus(TextFormatting.indentLines("},"))
        }

        fun setupPromptList(view: RecyclerView, context: Context, adapter: AdapterHolder56, pool: PromptViewPool, insetsTarget: View) {
            view.adapter = adapter
            view.layoutManager = LinearLayoutManager(context)
            // Spacing comes from the prompt-list vertical and horizontal offset dimensions plus
            // the value 2, passed as an ItemSpacingDecoration to view.i.
            view.i(
                    ItemSpacingDecoration(
                            context.resources.getDimensionPixelSize(R.dimen.prompt_list_item_vertical_offset),
                            context.resources.getDimensionPixelSize(R.dimen.prompt_list_item_horizontal_offset),
                            2
                    )
            )
            // The pool passed in is used instead of the list's own, so several lists can share
            // view holders.
            view.setRecycledViewPool(pool)
            // The insets target is attached last, after adapter, layout manager and decoration are
            // in place.
            RecyclerViews.attachTo(view, null, insetsTarget)
        }

        // Clamps both packed ends of the range into 0..maxValue.
        fun coerceRange(maxValue: Int, range: Long): Long {
            val unsetIndex = TextRange.UNSET_INDEX
            // The start is read from the high 32 bits and the end from the low 32 bits, matching
            // packRange.
            val start = (range shr 32).toInt()
            var i : Int = (if (start < 0) 0 else start)
            if (i > maxValue) {
                i = maxValue
            }
            val end = (0xffffffffL and range).toInt()
            var j : Int = (if (end < 0) 0 else end)
            if (j > maxValue) {
                j = maxValue
            }
            // The original Long is returned when neither end moved. Otherwise it is repacked; for
            // example, range (3, 9) with maxValue 5 becomes (3, 5).
            return if (i == start && j == end) range else packRange(i, j)
        }

        fun buildQueryString(map: Map<*, *>): String {
            val sb = StringBuilder()
            // '&' is written only between entries, so an empty map gives "". Keys and values must
            // be String or null, or the casts throw ClassCastException.
            for (entry in map.entries) {
                if (sb.length > 0) {
                    sb.append("&")
                }
                sb.append(UrlEncoding.encode(entry.key as String?))
                sb.append("=")
                sb.append(UrlEncoding.encode(entry.value as String?))
            }
            return sb.toString()
        }


        @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun loadWebViewProviderFactory(): InvocationHandler {
            // The class is loaded from WebView's class loader without initialising it. Its static
            // no-argument method is then invoked reflectively, and the result is cast to
            // InvocationHandler. Any reflective failure propagates as one of the declared
            // exceptions.
            return Class.forName(
                "org.chromium.support_lib_glue.SupportLibReflectionUtil",
                false,
                WebView.getWebViewClassLoader()
            ).getDeclaredMethod("createWebViewProviderFactory").invoke(null) as InvocationHandler
        }

        fun applyFontWeightAdjustment(configuration: Configuration, typeface: Typeface?): Typeface? {
            // Configuration.fontWeightAdjustment only exists from API 31; on older versions this
            // always returns null.
            if (Build.VERSION.SDK_INT >= 31) {
                // Int.MAX_VALUE is the undefined marker and 0 means no change. In both cases null
                // is returned rather than a new typeface.
                if (configuration.fontWeightAdjustment != Int.MAX_VALUE && configuration.fontWeightAdjustment != 0) {
                    if (typeface != null) {
                        // The adjusted weight is clamped to 1..1000 and italic is kept. For
                        // example, weight 400 plus adjustment 300 gives 700, and 900 plus 300
                        // gives 1000.
                        return Typeface.create(typeface, MathUtils.clamp(configuration.fontWeightAdjustment + typeface.weight, 1, 1000), typeface.isItalic)
                    }
                    return null
                }
            }
            return null
        }

        fun maxAlignmentOrDefault(placeable: androidx.compose.ui.layout.i, preferLarger: Boolean, lines: Array<BaselineKey>, defaultValue: Float): Float {
            // NaN marks "nothing found yet", so the first value read is always taken.
            var result = Float.NaN
            for (line in lines) {
                val position = placeable.a(line)
                // With preferLarger the larger value wins. Otherwise a value replaces the result
                // when it is not larger. For example, values 3 then 7 give 7 or 3 respectively.
                if (result.isNaN() || preferLarger == position > result) {
                    result = position
                }
            }
            // With no lines at all, the result stays NaN and defaultValue is returned.
            return result.takeUnless { it.isNaN() } ?: defaultValue
        }

        fun createCenterCropPaint(bitmap: Bitmap, width: Int, height: Int): Paint {
            val matrix = Matrix()
            // The multiplier comes from ScaleMath with Scale.FILL for the bitmap and target sizes.
            val multiplier = ScaleMath.computeSizeMultiplier(bitmap.width, bitmap.height, width, height, Scale.FILL).toFloat()
            // The translation centres the scaled bitmap in the target. For example, a 100x50
            // bitmap into 100x100 with multiplier 2 is translated by (-50, 0), so the overflow is
            // cut equally on both sides.
            matrix.setTranslate((width.toFloat() - bitmap.width.toFloat() * multiplier) / 2f, (height.toFloat() - bitmap.height.toFloat() * multiplier) / 2f)
            // preScale applies the scale before the translation, so the translation works in
            // target pixels, not bitmap pixels.
            matrix.preScale(multiplier, multiplier)
            // Flag 3 is ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG, which smooths the scaled bitmap.
            val paint = Paint(3)
            // CLAMP repeats edge pixels wherever drawing goes past the bitmap.
            val bitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            bitmapShader.setLocalMatrix(matrix)
            paint.shader = bitmapShader
            return paint
        }

        // Closes groups until the target lies inside the current parent group.
        fun drainPending(writer: Host, applier: Context2, target: Int) {
            while (true) {
                val parent = writer.parent
                // The loop stops when the target lies strictly between the parent's start and
                // writer.groupEnd, or when both the parent and the target are 0 at the root.
                if ((target > parent && target < writer.groupEnd) || (parent == 0 && target == 0)) {
                    break
                }
                // The writer must reach the end of the current group before endGroup closes it.
                writer.skipToGroupEnd()
                // When the closed group is a node, the applier moves up one level so it stays in
                // step with the writer.
                if (writer.isNode(writer.parent)) {
                    applier.up()
                }
                writer.endGroup()
            }
        }

        fun ProvideContentWithLocal(content: androidx.compose.runtime.internal.a, composer: Composer, changed: Int) {
            composer.startRestartGroup(-709502251)
            // The body runs only when composer.shouldExecute accepts the flag bits. Otherwise the
            // earlier output is kept by skipToGroupEnd.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val registryLocal = RegistryLocals.localRegistry
                val registry = composer.consume(registryLocal) as StateRegistry
                composer.startReplaceGroup(1967007413)
                val noInputs = arrayOfNulls<Any>(0)
                // The holder factory is remembered once, on the first composition when the slot is
                // still the empty marker, and then reused.
                var remembered = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (remembered === empty) {
                    remembered = InitLambda(10)
                    composer.updateRememberedValue(remembered)
                }
                val factory = remembered as Function0<*>
                val holder = SaveableRemember.rememberSaveable(noInputs, SavedStateHolder.SAVER, factory, composer, 384) as SavedStateHolder
                // The parent registry is reassigned on each run, so the holder always points at
                // the registry currently provided.
                holder.parentRegistry = composer.consume(registryLocal) as StateRegistry
                composer.endGroup(false)
                val inputs = arrayOf<Any?>(registry)
                val save = SaveLambda(10)
                val restore = RestoreLambda(18, registry, holder)
                val saver = SaverImpl(0, save, restore)
                // The init lambda is rebuilt whenever the registry or the holder changes, so a new
                // ProvidedRegistry is built from the current pair.
                val invalid = composer.changed(registry) or composer.changed(holder)
                var init = composer.rememberedValue()
                if (invalid || init === empty) {
                    init = RegistryInitLambda(2, registry, holder)
                    composer.updateRememberedValue(init)
                }
                val provided = SaveableRemember.rememberSaveable(inputs, saver, init as Function0<*>, composer, 0) as ProvidedRegistry
                // The ProvidedRegistry replaces the registry local for the wrapped content, which
                // is called through ContentLambda.
                LocalProvider.provide(
                    registryLocal.provides(provided),
                    ComposableLambdas.create(-412824043, ContentLambda(20, content, provided), composer),
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block reinvokes with the same content and changed flags when this
                // group must be recomposed.
                scope.updateBlock = RestartLambda(content, changed, 1)
            }
        }

        fun MainTabContent(tab: MainFragmentTab?, onSelect: Function1<*, Unit>, modifier: UiModifier, items: List<*>, onAction: Function1<*, Unit>, composer: Composer, changed: Int) {
            composer.startRestartGroup(2076514030)
            // For each argument, dirty gets a set bit per argument (4, 32, 2048 or 16384) when the
            // composer reports a change and a different one (2, 16, 1024 or 8192) when not. The
            // modifier's pair is always set to 0x180.
            val dirty = changed or
                    (if (composer.changedInt(tab?.ordinal ?: -1)) 4 else 2) or
                    (if (composer.changed(onSelect)) 32 else 16) or
                    0x180 or
                    (if (composer.changedInstance(items)) 2048 else 1024) or
                    (if (composer.changed(onAction)) 16384 else 8192)
            val resultModifier: UiModifier
            // 0x2493 masks the force bit and one bit from each argument's flags. The body is
            // skipped only when these equal 0x2492, or when shouldExecute otherwise refuses.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // The callback wrapping onAction is rebuilt only when onAction's flags show a
                // change or nothing has been remembered yet.
                val actionChanged = (dirty and 0xe000) == 16384
                var remembered = composer.rememberedValue()
                if (actionChanged || remembered === ComposerConstants.empty) {
                    remembered = CallbackLambda(onAction, 3)
                    composer.updateRememberedValue(remembered)
                }
                val callback = remembered as Function1<*, *>
                val baseModifier = EmptyModifier.instance
                val tabModifier = ModifierExtensions.withListener(baseModifier, callback)
                val colorsLocal = ThemeLocals.localColors
                val containerColor = (composer.consume(colorsLocal) as AppColors).containerColor()
                val contentColor = (composer.consume(colorsLocal) as AppColors).contentColor()
                val insetViews = InsetsRegistry.viewMap
                // The colours are read from the theme local, and the tab body, built with items,
                // tab and onSelect, is passed to TabScaffold.show.
                TabScaffold.show(
                        tabModifier,
                        containerColor,
                        contentColor,
                        ThemeAccess.current(composer).style,
                        ComposableLambdas.create(-1346640025, TabContentLambda(items, tab, baseModifier, onSelect), composer),
                        composer,
                        196608
                )
                resultModifier = baseModifier
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block receives the modifier this run used: the empty base modifier
                // when the body ran, or the passed one when it was skipped.
                scope.updateBlock = TabRestartLambda(tab, onSelect, resultModifier, items, onAction, changed)
            }
        }

        fun lookupOrCreate(key: KeyRef): KeyDescriptor {
            // On a cache miss the descriptor comes from KeyDescriptors.create. This method does
            // not write the result into KeyRegistry.cache.
            val cached = KeyRegistry.cache[key] as KeyDescriptor?
            return cached ?: KeyDescriptors.create(key)
        }
    }
}
