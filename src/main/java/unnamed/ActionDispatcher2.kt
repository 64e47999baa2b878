/*
 * Bundles eighteen numbered deferred actions and a fallback into one zero-argument function. A
 * caller fixes kind and two values at construction, and each invoke() casts those values to what
 * that kind expects and runs only the matching branch. The branches build lazy item providers and
 * serializer descriptors, forward UI callbacks, interpolate keyframed vector path commands, handle
 * a pro banner tap, visit occupied hash-set slots, run a regex search, launch a text
 * classification intent, compute a magnifier position and open tapped links. The dispatcher keeps
 * no state of its own, so repeated invokes redo the work against whatever the captured objects
 * hold at that moment.
 */
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.text.Handle
import androidx.compose.runtime.internal.AtomicInt
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.banner.TapProBannerEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.PremiumStatusProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateSafe
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.PromptsFragment

// Runs one of several deferred actions, selected by kind, on the two captured values.
class ActionDispatcher2(
  val kind:Int,
  val first:Any?,
  val second:Any?,
):Function0<Any?>{

  /**
   * Fixes kind to 17 and stores the range and handler as first and second; the owner argument is
   * accepted but never kept, so the result behaves exactly like ActionDispatcher2(17, range,
   * searchManagerWrapper).
   */
  constructor(owner:androidx.compose.foundation.text.i,range:TaggedRange,searchManagerWrapper:LinkHandler):this(17,range,searchManagerWrapper)

  /**
   * The return type depends on kind: branches 0, 1, 2, 7 and 12 return a newly built object, 8 a
   * list of path commands, 11 a match or null, 16 a packed position, and the rest Unit. Any kind
   * outside 0 to 17 reaches the else branch, which treats first as a one-argument callback and
   * passes it the ToneItem's value.
   */
  override fun invoke():Any?{

    // Every branch casts with as, so a dispatcher built with values of the wrong types for its
    // kind fails with ClassCastException only when invoked, not when constructed.
    return when(kind){
      0->{
        val derivedState=first as DerivedState
        val gridState=second as androidx.compose.foundation.lazy.grid.b
        // The content builder is read from the derived state inside invoke, so each call uses the
        // value current at that moment rather than one captured at construction.
        val lazyContentBuilder=derivedState.value as LazyContentBuilder
        val rangeMap=
        androidx.compose.foundation.lazy.layout.e(gridState.d.f.value as IntRange,lazyContentBuilder)
        LazyGridItemProvider2(gridState,lazyContentBuilder,rangeMap)
      }
      // Same construction as kind 0, but the range comes from the pager's nearest-range state and
      // the result is a list item provider.
      1->{
        val pagerState=second as PagerStateWithCount
        val lazyListContentBuilder=(first as DerivedState).value as LazyListContentBuilder
        val rangeMap=
        androidx.compose.foundation.lazy.layout.e((pagerState.scrollPosition.nearestRangeState as WindowedIndexRange).value as IntRange,lazyListContentBuilder)
        LazyListItemProvider(pagerState,lazyListContentBuilder,rangeMap)
      }
      2->{
        val arr=first as MapSource
        // A new wrapper starting from an empty map is built on every call; the MapSource goes in
        // as cachedMap and the holder as mapSource.
        CachedMapWrapper(cachedMap=arr, map=emptyMap<Any,Any>(), mapSource=second as RememberSaveableHolder)
      }
      3->{
        val onTabSelected=first as (MainFragmentTab)->Unit
        val mainFragmentTab=second as MainFragmentTab
        onTabSelected.invoke(mainFragmentTab)
        Unit
      }
      4->{
        val onClick=first as ()->Unit
        val holder=second as ItemSelectionState
        // The flag is cleared before onClick runs, so the callback already sees false and may set
        // it again without that being overwritten afterwards.
        holder.value=false
        onClick.invoke()
        Unit
      }
      5->{
        val onTabSelectedListener=first as (Any?)->Unit
        onTabSelectedListener.invoke((second as TabEvent).value)
        Unit
      }
      6->{
        val onClickDrm=first as MultiTypeHolder
        val onClickRetry=second as RetryCallback
        // onClickRetry runs only while the AtomicInt in the holder's first slot reads exactly
        // zero; any other count makes this a no-op.
        if((onClickDrm.first as AtomicInt).get()==0)onClickRetry.invoke()
        Unit
      }
      7->{
        val item2=first as String
        val serializerHolder=second as SerializerHolder
        // Builds a class descriptor named by the captured string, with DEFAULT kind and no
        // elements; the serializer holder is handed over inside a LambdaDispatcher together with
        // the constant 2.
        buildDescriptor(item2,ClassDescriptorKind.DEFAULT,emptyArray<ElementDescriptor>(),LambdaDispatcher(serializerHolder,2))
      }
      8->{
        val segments=first as FloatAnimationProvider
        val value=(second as ValueProvider2).value as Number
        val animatedVectorTransformation=value.toFloat()
        val segmentList=segments.segmentList
        // the last segment that has already started, or the first one before any start
        val segment=segmentList.lastOrNull{it.start<=animatedVectorTransformation}?:segmentList.first()
        // With segment start 100 and duration 200, time 250 gives 0.75 and time 500 gives 2.0.
        var fraction=(animatedVectorTransformation-segment.start)/segment.duration
        // Only segments with nonzero iterations are folded back into the 0 to 1 range.
        if(segment.iterations!=0){
          var cycle=0
          // Whole cycles are subtracted while the fraction exceeds 1, so exactly 1.0 stays 1.0
          // with no extra cycle; 2.3 becomes 0.3 after two cycles.
          while(fraction>1.0f){
            fraction-=1.0f
            cycle++
          }
          // In reverse mode odd cycles run backwards: 1.3 folds to 0.3 with cycle 1, which then
          // becomes 0.7.
          if(segment.repeatMode==RepeatMode.Reverse&&cycle%2!=0){
            fraction=1.0f-fraction
          }
        }
        val keyframes=(segment.keyframeSet as KeyframeSet).keyframes
        var index=-1
        var position=0
        // Picks the first keyframe at or past the fraction; index stays -1 when every keyframe
        // lies below it.
        for(keyframe in keyframes){
          if(keyframe.fraction>=fraction){
            index=position
            break
          }
          position++
        }
        // With keyframes at 0, 0.5 and 1 and fraction 0.75 the search gives 2, so the pair is 1
        // and 2; a hit at index 0 or a miss both clamp the start to 0, making the pair 0 and 1, so
        // at least two keyframes are needed.
        var startIndex=index-1
        if(startIndex<0){
          startIndex=0
        }
        val endIndex=startIndex+1
        // The easing comes from the end keyframe of the pair, so each keyframe's easing shapes the
        // approach into that keyframe.
        val easing=keyframes[endIndex].easing
        // In the example this is (0.75 - 0.5) / (1 - 0.5) = 0.5; it is clamped to the 0 to 1 range
        // before easing.
        var localFraction=(fraction-keyframes[startIndex].fraction)/(keyframes[endIndex].fraction-keyframes[startIndex].fraction)
        if(localFraction<0.0f){
          localFraction=0.0f
        }
        val easedFraction=easing.transform(if(!(localFraction>1.0f))localFraction else 1.0f)
        val startNodes=keyframes[startIndex].nodes as List<PathCommand>
        val stopNodes=keyframes[endIndex].nodes as List<PathCommand>
        // Only the shorter list's length is used, so extra commands in the longer keyframe are
        // left out of the result.
        val count=Math.min(startNodes.size,stopNodes.size)
        val list=ArrayList<PathCommand>(count)
        // interpolate each pair of path commands, which must be of the same type
        for(i in 0 until count){
          val start=startNodes[i]
          val stop=stopNodes[i]
          // Each branch requires stop to be the same command type as start; on a mismatch it calls
          // illegalState and returns null from invoke, otherwise every numeric field is lerped
          // with the eased fraction.
          val node:PathCommand=if(start is RelativeMoveToCommand){
            if(stop !is RelativeMoveToCommand){
              illegalState("start and stop path nodes have different types")
              return null
            }
            RelativeMoveToCommand(lerp(start.dx,stop.dx,easedFraction),lerp(start.dy,stop.dy,easedFraction))
          }else if(start is MoveToCommand){
            if(stop !is MoveToCommand){
              illegalState("start and stop path nodes have different types")
              return null
            }
            MoveToCommand(lerp(start.x,stop.x,easedFraction),lerp(start.y,stop.y,easedFraction))
          }else if(start is RelativeLineToCommand){
            if(stop !is RelativeLineToCommand){
              illegalState("start and stop path nodes have different types")
              return null
            }
            RelativeLineToCommand(lerp(start.dx,stop.dx,easedFraction),lerp(start.dy,stop.dy,easedFraction))
          }else if(start is LineToCommand){
            if(stop !is LineToCommand){
              illegalState("start and stop path nodes have different types")
              return null
            }
            LineToCommand(lerp(start.x,stop.x,easedFraction),lerp(start.y,stop.y,easedFraction))
          }else if(start is RelativeHorizontalToCommand){
            if(stop !is RelativeHorizontalToCommand){
              illegalState("start and stop path nodes have different types")
              return null
            }
            RelativeHorizontalToCommand(lerp(start.dx,stop.dx,easedFraction))
          }else if(start is HorizontalToCommand){
            if(stop !is HorizontalToCommand){
              illegalState("start and stop path nodes have different types")
              return null
            }
            HorizontalToCommand(lerp(start.x,stop.x,easedFraction))
          }else if(start is RelativeVerticalToCommand){
            if(stop !is RelativeVerticalToCommand){
              illegalState("start and stop path nodes have different types")
              return null
            }
            RelativeVerticalToCommand(lerp(start.dy,stop.dy,easedFraction))
          }else if(start is VerticalToCommand){
            if(stop !is VerticalToCommand){
              illegalState("start and stop path nodes have different types")
              return null
            }
            VerticalToCommand(lerp(start.y,stop.y,easedFraction))
          }else if(start is RelativeCurveToCommand){
            if(stop !is RelativeCurveToCommand){
              illegalState("start and stop path nodes have different types")
              return null
            }
            RelativeCurveToCommand(lerp(start.dx1,stop.dx1,easedFraction),lerp(start.dy1,stop.dy1,easedFraction),
              lerp(start.dx2,stop.dx2,easedFraction),lerp(start.dy2,stop.dy2,easedFraction),
              lerp(start.dx3,stop.dx3,easedFraction),lerp(start.dy3,stop.dy3,easedFraction))
          }else if(start is CurveToCommand){
            if(stop !is CurveToCommand){
              illegalState("start and stop path nodes have different types")
              return null
            }
            CurveToCommand(lerp(start.x1,stop.x1,easedFraction),lerp(start.y1,stop.y1,easedFraction),
              lerp(start.x2,stop.x2,easedFraction),lerp(start.y2,stop.y2,easedFraction),
              lerp(start.x3,stop.x3,easedFraction),lerp(start.y3,stop.y3,easedFraction))
          }else if(start is RelativeReflectiveCurveToCommand){
            if(stop !is RelativeReflectiveCurveToCommand){
              illegalState("start and stop path nodes have different types")
              return null
            }
            RelativeReflectiveCurveToCommand(lerp(start.dx1,stop.dx1,easedFraction),lerp(start.dy1,stop.dy1,easedFraction),
              lerp(start.dx2,stop.dx2,easedFraction),lerp(start.dy2,stop.dy2,easedFraction))
          }else if(start is ReflectiveCurveToCommand){
            if(stop !is ReflectiveCurveToCommand){
              illegalState("start and stop path nodes have different types")
              return null
            }
            ReflectiveCurveToCommand(lerp(start.x1,stop.x1,easedFraction),lerp(start.y1,stop.y1,easedFraction),
              lerp(start.x2,stop.x2,easedFraction),lerp(start.y2,stop.y2,easedFraction))
          }else if(start is RelativeQuadToCommand){
            if(stop !is RelativeQuadToCommand){
              illegalState("start and stop path nodes have different types")
              return null
            }
            RelativeQuadToCommand(lerp(start.dx1,stop.dx1,easedFraction),lerp(start.dy1,stop.dy1,easedFraction),
              lerp(start.dx2,stop.dx2,easedFraction),lerp(start.dy2,stop.dy2,easedFraction))
          }else if(start is QuadToCommand){
            if(stop !is QuadToCommand){
              illegalState("start and stop path nodes have different types")
              return null
            }
            QuadToCommand(lerp(start.x1,stop.x1,easedFraction),lerp(start.y1,stop.y1,easedFraction),
              lerp(start.x2,stop.x2,easedFraction),lerp(start.y2,stop.y2,easedFraction))
          }else if(start is RelativeReflectiveQuadToCommand){
            if(stop !is RelativeReflectiveQuadToCommand){
              illegalState("start and stop path nodes have different types")
              return null
            }
            RelativeReflectiveQuadToCommand(lerp(start.dx,stop.dx,easedFraction),lerp(start.dy,stop.dy,easedFraction))
          }else if(start is ReflectiveQuadToCommand){
            if(stop !is ReflectiveQuadToCommand){
              illegalState("start and stop path nodes have different types")
              return null
            }
            ReflectiveQuadToCommand(lerp(start.x,stop.x,easedFraction),lerp(start.y,stop.y,easedFraction))
          }else if(start is RelativeArcToCommand){
            if(stop !is RelativeArcToCommand){
              illegalState("start and stop path nodes have different types")
              return null
            }
            // The two boolean arc flags are copied from start unchanged; only the numeric fields
            // are interpolated.
            RelativeArcToCommand(lerp(start.horizontalEllipseRadius,stop.horizontalEllipseRadius,easedFraction),
              lerp(start.verticalEllipseRadius,stop.verticalEllipseRadius,easedFraction),
              lerp(start.theta,stop.theta,easedFraction),start.isMoreThanHalf,start.isPositiveArc,
              lerp(start.arcStartDx,stop.arcStartDx,easedFraction),lerp(start.arcStartDy,stop.arcStartDy,easedFraction))
          }else if(start is ArcToCommand){
            if(stop !is ArcToCommand){
              illegalState("start and stop path nodes have different types")
              return null
            }
            // As in the relative arc, the two boolean flags come from start while radii, angle and
            // arc start are lerped.
            ArcToCommand(lerp(start.horizontalEllipseRadius,stop.horizontalEllipseRadius,easedFraction),
              lerp(start.verticalEllipseRadius,stop.verticalEllipseRadius,easedFraction),
              lerp(start.theta,stop.theta,easedFraction),start.isMoreThanHalf,start.isPositiveArc,
              lerp(start.arcStartX,stop.arcStartX,easedFraction),lerp(start.arcStartY,stop.arcStartY,easedFraction))
          }else{
            // CloseCommand has no coordinates and is reused as is; a start of any type not listed
            // goes to noWhenBranchMatched and a null result.
            if(start!=CloseCommand){
              noWhenBranchMatched()
              return null
            }
            CloseCommand
          }
          list.add(node)
        }
        list
      }
      9->{
        val premiumScreen=first as PromptsFragment
        val state=second as ProPlateState
        val premiumManager=premiumScreen.viewModel
        // Premium status is read fresh from the view model on every tap, so the analytics event
        // matches the status at tap time.
        val user=(premiumManager.currentUser as PremiumStatusProvider).getPremiumStatus()
        val premiumStatus=user.isPremium()
        val amplifyAnalytics=premiumManager.bannerTracking as BannerAnalyticsTracker
        // Premium users are tracked as a pro banner tap, while the others get a screen-show event
        // that goes out only through trackIfConsented.
        if(premiumStatus){
          amplifyAnalytics.trackTapProBanner(source=TapProBannerEvent.Source.PromptTab)
        }else{
          (amplifyAnalytics.eventSender as AnalyticsEventSender).trackIfConsented(event=ScreenShowEvent(source=TapProBannerEvent.Source.PromptTab))
        }
        // Navigation does not depend on the tracking above: hasUpgradeOption picks PRO_PLATE_MAX
        // over PRO_PLATE, and without a nav controller the safe call skips navigation.
        if(state.hasUpgradeOption){
          premiumScreen.findNavController()?.navigateSafe(BannerDirection(BannerFromUi.PRO_PLATE_MAX),null)
        }else{
          premiumScreen.findNavController()
          ?.navigateSafe(BannerDirection(BannerFromUi.PRO_PLATE),null)
        }
        Unit
      }
      10->{
        val converter=first as IdentitySet
        val identity=second as Consumer
        // Elements and metadata run in parallel: slot s of metadata word w maps to elements[w * 8
        // + s].
        val elements=converter.b
        val metadata=converter.a
        // The final metadata word is never scanned, so with fewer than two words nothing is
        // visited.
        val lastIndex=metadata.size-2
        if(lastIndex>=0){
          var index=0
          // each metadata word covers eight slots; a byte below 0x80 marks an occupied slot
          while(true){
            var current=metadata[index]
            // A word whose test shows no occupied slot is skipped whole without looking at its
            // bytes.
            if(current.inv() shl 7 and current and -9187201950435737472L!=-9187201950435737472L){
              // index never exceeds lastIndex here, so the shifted term is 0 before the last word
              // and 1 at it, giving 8 slots and then 7 on the last scanned word.
              val slotCount=8-((index-lastIndex).inv() ushr 31)
              for(slot in 0 until slotCount){
                // The low byte belongs to the current slot; shifting right by 8 after each slot
                // brings the next one down.
                if((current and 255L)<128L){
                  identity.accept(elements[(index shl 3)+slot])
                }
                current=current shr 8
              }
              // Only the last scanned word is partial, so the loop ends there.
              if(slotCount!=8)break
            }
            if(index==lastIndex)break
            index++
          }
        }
        Unit
      }
      11->{
        val regex=first as Regex
        val input=second as CharSequence
        val match=regex.toPattern().matcher(input)
        // Searches from offset 0 through the Java matcher and returns the first match wrapped with
        // its input, or null when nothing matches.
        if(match.find(0)) RegexMatch(matcher=match,input=input)else null
      }
      12->{
        val item=first as String
        val serializerHolder=second as TypeDescriptor
        // Same shape as kind 7, but with the contextual kind and a SerializerLambda carrying the
        // constant 0.
        buildDescriptor(item,ContextualDescriptorKind.DEFAULT,emptyArray<ElementDescriptor>(),SerializerLambda(serializerHolder,0))
      }
      13->{
        val onClick=first as (SuperchatMode)->Unit
        onClick.invoke(second as SuperchatMode)
        Unit
      }
      14->{
        val onClick=first as (TattooColorUi)->Unit
        onClick.invoke(second as TattooColorUi)
        Unit
      }
      15->{
        val context=first as Context
        val textClassification=second as TextClassification
        // The request code is the text's hash, or 0 without text; with FLAG_UPDATE_CURRENT an
        // equal request code and intent reuse the existing PendingIntent and replace its extras.
        val hashCode=textClassification.text?.hashCode()?:0
        val intent=textClassification.intent
        val flags=
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val activity=PendingIntent.getActivity(context,hashCode,intent,flags)
        // From API 34 the send carries options built by allowBackgroundStart and a cancelled
        // intent is only logged; below 34 CanceledException is not caught and reaches the caller.
        if(Build.VERSION.SDK_INT>=34){
          try{
            activity.send(
              allowBackgroundStart(ActivityOptions.makeBasic()).toBundle())
          }catch(e:PendingIntent.CanceledException){
            Log.e("TextClassification","error sending pendingIntent: $activity error: $e")
          }
        }else{
          activity.send()
        }
        Unit
      }
      16->{
        val selectionProvider=first as androidx.compose.foundation.text.selection.f
        // The high 32 bits of this packed size are used below as the magnifier width.
        val size=((second as ItemSelectionState).value as PackedSize).packedValue
        val dragPosition=selectionProvider.h()
        // stays unspecified unless a magnifier position can be computed
        var packed=9205357640488583168L
        // A null drag position, empty text, no active handle, or missing field state, layout or
        // text each leave the position unspecified.
        if(dragPosition!=null){
          val anchor=dragPosition.packedValue
          val text=selectionProvider.l()
          if(text!=null&&text.text.length!=0){
            val handleState=
            (selectionProvider.q as SnapshotMutableState<Handle?>).value
            if(handleState!=null){
              val index=when(handleState){
                // selection holds start in the high 32 bits and end in the low: (3 shl 32) or 7
                // gives 3 for Cursor and SelectionStart and 7 for SelectionEnd.
                Handle.Cursor,Handle.SelectionStart->(selectionProvider.m().selection shr 32).toInt()
                Handle.SelectionEnd->(selectionProvider.m().selection and 4294967295L).toInt()
              }
              val fieldState=selectionProvider.d
              if(fieldState!=null){
                val layoutResult=fieldState.layoutResult()
                if(layoutResult!=null){
                  val currentState=selectionProvider.d
                  if(currentState!=null){
                    val content=currentState.textDelegate.text
                    if(content!=null){
                      val cursor=
                      RangeUtils.coerceIn(selectionProvider.b.originalToTransformed(index),0,content.text.length)
                      // The drag x is the high 32 bits of the translated position, reinterpreted
                      // as float bits.
                      val selectionStartCenterX=Float.fromBits(
                        (layoutResult.translateToInner(anchor)shr 32).toInt())
                      val textLayout=layoutResult.value
                      val paragraph=textLayout.multiParagraph
                      val line=paragraph.getLineForOffset(cursor)
                      val lineLeft=textLayout.getLineLeft(line)
                      val lineRight=textLayout.getLineRight(line)
                      // Line left may exceed line right, so min and max order the bounds before
                      // the drag x is clamped onto the line.
                      val targetX=
                      RangeUtils.coerceIn(selectionStartCenterX,Math.min(lineLeft,lineRight),Math.max(lineLeft,lineRight))
                      // hide the magnifier when the drag is farther than half its width from the line
                      if(PackedSize.areEqual(size,0L)||!(Math.abs(
                          selectionStartCenterX-targetX)>(size shr 32).toInt()/2)){
                        val lineTop=paragraph.getLineTop(line)
                        // y is the vertical middle of the line: top 20 and bottom 60 give 40.
                        val targetY=(paragraph.getLineBottom(line)-lineTop)/2.0f+lineTop
                        // x goes into the high 32 bits and y into the low 32 bits, both as raw
                        // float bits.
                        packed=(java.lang.Float.floatToRawIntBits(targetX).toLong()shl 32)or
                        (java.lang.Float.floatToRawIntBits(targetY).toLong()and 4294967295L)
                      }
                    }
                  }
                }
              }
            }
          }
        }
        PointerValue(packed)
      }
      17->{
        val annotation=first as TaggedRange
        val linkHandler=second as LinkHandler
        val item=annotation.item
        // Only URL and clickable annotations act; an item of any other type is ignored.
        if(item is LinkAnnotationUrl){
          try{
            val url=item.url
            try{
              val intent=
              Intent("android.intent.action.VIEW",Uri.parse(url))
              linkHandler.context.startActivity(intent)
            }catch(e:ActivityNotFoundException){
              // A missing handler activity is rethrown as IllegalArgumentException, so the outer
              // catch swallows it along with any other IllegalArgumentException raised in the
              // block.
              throw IllegalArgumentException(
                '.'.concatWithChar2("Can't open ",url),e)
            }
          }catch(e:IllegalArgumentException){
            // links that cannot be opened are ignored
          }
        }else if(item is LinkAnnotationClickable){
          val extra=item.extra
          // The clickable's callback runs only when extra is present.
          if(extra!=null){
            (extra.callback as ()->Unit).invoke()
          }
        }
        Unit
      }
      else->{
        (first as (Any?)->Unit).invoke((second as ToneItem).value)
        Unit
      }
    }
  }
}
